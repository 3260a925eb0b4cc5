/*
 * Binds the views of the activity_settings layout to typed, final fields: toolbar, cards, size
 * buttons and their toggle group, switches with their labels, theme and ad-free buttons, and text
 * rows. inflate creates the layout and passes its root to bind, or a caller passes an already
 * inflated root to bind directly. bind resolves thirty-one child views in a fixed order. It either
 * returns a fully populated holder or throws on the first one it cannot find, so a holder never
 * has a null field.
 */
package com.tordetra.dnsspeedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordetra.dnsspeedtest.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.materialswitch.MaterialSwitch;

public final class ActivitySettingsBinding implements ViewBinding {
/**
 * This is the settings layout's root, returned by getRoot(). bind gets it by casting the view it
 * receives, not by searching the children, so it is the same object the caller passed in.
 */
@NonNull
private final ConstraintLayout rootView;

/**
 * Big, Medium and Small are typed as plain Button. Only Button members are reachable through these
 * fields without a cast, whatever subclass the layout actually declares.
 */
@NonNull
public final Button Big;

@NonNull
public final Button Medium;

@NonNull
public final LinearLayout PrivacyLayout;

@NonNull
public final TextView PrivacyPolicy;

@NonNull
public final Button Small;

@NonNull
public final TextView about;

@NonNull
public final TextView adfreeHeader;

@NonNull
public final AppBarLayout appBarLayout;

@NonNull
public final TextView appVersion;

@NonNull
public final MaterialButton buttonAdfree;

@NonNull
public final MaterialButton buttonRestore;

@NonNull
public final CardView cardview1;

@NonNull
public final CardView cardview2;

@NonNull
public final CardView cardview3;

@NonNull
public final CardView cardview4;

@NonNull
public final TextView consent;

@NonNull
public final LinearLayout consentLayout;

@NonNull
public final TextView darkmodeText;

@NonNull
public final TextView general;

@NonNull
public final LinearLayout layoutAdfree;

@NonNull
public final TextView size;

/**
 * MaterialSwitch is a CompoundButton, so checked state and checked-change listeners can be used
 * directly on this field. The same applies to switchPing.
 */
@NonNull
public final MaterialSwitch switchCurrentDns;

@NonNull
public final TextView switchCurrentDnsText;

@NonNull
public final MaterialSwitch switchPing;

@NonNull
public final TextView switchPingText;

@NonNull
public final TextView textCompactibility;

@NonNull
public final TextView textExperimental;

@NonNull
public final TextView textViewAdfree;

@NonNull
public final MaterialButton theme;

/**
 * A MaterialButtonToggleGroup reports which of its buttons are checked by view id. Callers compare
 * those ids against R.id values instead of holding the buttons themselves.
 */
@NonNull
public final MaterialButtonToggleGroup toggleSize;

@NonNull
public final MaterialToolbar toolbar;

/**
 * The constructor is private, so instances come only from bind, which has already checked every
 * argument for null. Many parameters share a type (TextView, Button, MaterialButton, LinearLayout,
 * CardView). If the argument order here and in bind's constructor call drifted apart, views would
 * be swapped silently with no compile error.
 */
private ActivitySettingsBinding(@NonNull ConstraintLayout rootView, @NonNull Button Big,
@NonNull Button Medium, @NonNull LinearLayout PrivacyLayout, @NonNull TextView PrivacyPolicy,
@NonNull Button Small, @NonNull TextView about, @NonNull TextView adfreeHeader,
@NonNull AppBarLayout appBarLayout, @NonNull TextView appVersion, @NonNull MaterialButton buttonAdfree,
@NonNull MaterialButton buttonRestore, @NonNull CardView cardview1, @NonNull CardView cardview2,
@NonNull CardView cardview3, @NonNull CardView cardview4, @NonNull TextView consent,
@NonNull LinearLayout consentLayout, @NonNull TextView darkmodeText, @NonNull TextView general,
@NonNull LinearLayout layoutAdfree, @NonNull TextView size, @NonNull MaterialSwitch switchCurrentDns,
@NonNull TextView switchCurrentDnsText, @NonNull MaterialSwitch switchPing,
@NonNull TextView switchPingText, @NonNull TextView textCompactibility,
@NonNull TextView textExperimental, @NonNull TextView textViewAdfree, @NonNull MaterialButton theme,
@NonNull MaterialButtonToggleGroup toggleSize, @NonNull MaterialToolbar toolbar) {
this.rootView = rootView;
this.Big = Big;
this.Medium = Medium;
this.PrivacyLayout = PrivacyLayout;
this.PrivacyPolicy = PrivacyPolicy;
this.Small = Small;
this.about = about;
this.adfreeHeader = adfreeHeader;
this.appBarLayout = appBarLayout;
this.appVersion = appVersion;
this.buttonAdfree = buttonAdfree;
this.buttonRestore = buttonRestore;
this.cardview1 = cardview1;
this.cardview2 = cardview2;
this.cardview3 = cardview3;
this.cardview4 = cardview4;
this.consent = consent;
this.consentLayout = consentLayout;
this.darkmodeText = darkmodeText;
this.general = general;
this.layoutAdfree = layoutAdfree;
this.size = size;
this.switchCurrentDns = switchCurrentDns;
this.switchCurrentDnsText = switchCurrentDnsText;
this.switchPing = switchPing;
this.switchPingText = switchPingText;
this.textCompactibility = textCompactibility;
this.textExperimental = textExperimental;
this.textViewAdfree = textViewAdfree;
this.theme = theme;
this.toggleSize = toggleSize;
this.toolbar = toolbar;
}

@NonNull
@Override
public ConstraintLayout getRoot() {
return rootView;
}

@NonNull
public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
// With no parent, the root's layout parameters have no container to resolve against, and nothing
// is attached. The call delegates with attachToParent false.
return inflate(inflater, null, false);
}

@NonNull
public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// The layout is inflated unattached even when attaching is requested, so the returned view is the
// layout's root rather than the parent. bind needs that root to cast to ConstraintLayout and to
// search below.
View v = inflater.inflate(R.layout.activity_settings, parent, false);
// When attachToParent is true, the parent must not be null, because addView is called on it
// directly.
if (attachToParent) {
parent.addView(v);
}
return bind(v);
}

@NonNull
public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block. id keeps the value of the lookup that
    // failed, and the code after the block turns it into the error message.
    missingId:           {
      // Lookups stop at the first absent view. If both Medium and theme were missing, id would be
      // R.id.Medium when the block is left, and only Medium would be reported.
      id = R.id.Big;
      Button Big = ViewBindings.findChildViewById(rootView, id);
      if (Big == null) {
        break missingId;
      }

      id = R.id.Medium;
      Button Medium = ViewBindings.findChildViewById(rootView, id);
      if (Medium == null) {
        break missingId;
      }

      id = R.id.Privacy_layout;
      LinearLayout PrivacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (PrivacyLayout == null) {
        break missingId;
      }

      id = R.id.Privacy_Policy;
      TextView PrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (PrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.Small;
      Button Small = ViewBindings.findChildViewById(rootView, id);
      if (Small == null) {
        break missingId;
      }

      id = R.id.about;
      TextView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.adfree_header;
      TextView adfreeHeader = ViewBindings.findChildViewById(rootView, id);
      if (adfreeHeader == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.button_adfree;
      MaterialButton buttonAdfree = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdfree == null) {
        break missingId;
      }

      id = R.id.button_restore;
      MaterialButton buttonRestore = ViewBindings.findChildViewById(rootView, id);
      if (buttonRestore == null) {
        break missingId;
      }

      id = R.id.cardview1;
      CardView cardview1 = ViewBindings.findChildViewById(rootView, id);
      if (cardview1 == null) {
        break missingId;
      }

      id = R.id.cardview2;
      CardView cardview2 = ViewBindings.findChildViewById(rootView, id);
      if (cardview2 == null) {
        break missingId;
      }

      id = R.id.cardview3;
      CardView cardview3 = ViewBindings.findChildViewById(rootView, id);
      if (cardview3 == null) {
        break missingId;
      }

      id = R.id.cardview4;
      CardView cardview4 = ViewBindings.findChildViewById(rootView, id);
      if (cardview4 == null) {
        break missingId;
      }

      id = R.id.consent;
      TextView consent = ViewBindings.findChildViewById(rootView, id);
      if (consent == null) {
        break missingId;
      }

      id = R.id.consent_layout;
      LinearLayout consentLayout = ViewBindings.findChildViewById(rootView, id);
      if (consentLayout == null) {
        break missingId;
      }

      id = R.id.darkmode_text;
      TextView darkmodeText = ViewBindings.findChildViewById(rootView, id);
      if (darkmodeText == null) {
        break missingId;
      }

      id = R.id.general;
      TextView general = ViewBindings.findChildViewById(rootView, id);
      if (general == null) {
        break missingId;
      }

      id = R.id.layout_adfree;
      LinearLayout layoutAdfree = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdfree == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.switch_current_dns;
    // The fully qualified type names here resolve to the same MaterialSwitch and
    // MaterialButtonToggleGroup classes that are imported at the top, so the field types match.
    com.google.android.material.materialswitch.MaterialSwitch switchCurrentDns = ViewBindings.findChildViewById(rootView, id);
      if (switchCurrentDns == null) {
        break missingId;
      }

      id = R.id.switch_current_dns_text;
      TextView switchCurrentDnsText = ViewBindings.findChildViewById(rootView, id);
      if (switchCurrentDnsText == null) {
        break missingId;
      }

      id = R.id.switch_ping;
    com.google.android.material.materialswitch.MaterialSwitch switchPing = ViewBindings.findChildViewById(rootView, id);
      if (switchPing == null) {
        break missingId;
      }

      id = R.id.switch_ping_text;
      TextView switchPingText = ViewBindings.findChildViewById(rootView, id);
      if (switchPingText == null) {
        break missingId;
      }

      id = R.id.text_compactibility;
      TextView textCompactibility = ViewBindings.findChildViewById(rootView, id);
      if (textCompactibility == null) {
        break missingId;
      }

      id = R.id.text_experimental;
      TextView textExperimental = ViewBindings.findChildViewById(rootView, id);
      if (textExperimental == null) {
        break missingId;
      }

      id = R.id.textView_adfree;
      TextView textViewAdfree = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdfree == null) {
        break missingId;
      }

      id = R.id.theme;
      MaterialButton theme = ViewBindings.findChildViewById(rootView, id);
      if (theme == null) {
        break missingId;
      }

      id = R.id.toggle_size;
    com.google.android.material.button.MaterialButtonToggleGroup toggleSize = ViewBindings.findChildViewById(rootView, id);
      if (toggleSize == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This line is reached only after all thirty-one lookups return non-null. The root is cast
      // to ConstraintLayout, so a root of any other type throws ClassCastException here rather
      // than the missing-view error.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, Big, Medium, PrivacyLayout,
              PrivacyPolicy, Small, about, adfreeHeader, appBarLayout, appVersion, buttonAdfree,
              buttonRestore, cardview1, cardview2, cardview3, cardview4, consent, consentLayout,
              darkmodeText, general, layoutAdfree, size, switchCurrentDns, switchCurrentDnsText,
              switchPing, switchPingText, textCompactibility, textExperimental, textViewAdfree,
              theme, toggleSize, toolbar);
    }
    // getResourceName yields a package-qualified name such as com.tordetra.dnsspeedtest:id/Big,
    // which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // This unchecked exception needs no catch at the call site. It is thrown whenever the inflated
    // or supplied view tree lacks a view this holder requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
