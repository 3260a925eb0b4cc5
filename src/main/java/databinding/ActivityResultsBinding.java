/*
 * Groups the results screen's views as public final fields, so code reaches them without lookups.
 * The constructor takes every view already found, with no inflate or bind of its own. getRoot
 * returns the LinearLayout root that was passed in.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/** Holds the views of activity_results, the speed-test history (Results binds it by hand). */
public final class ActivityResultsBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final MaterialButton download;

@NonNull
public final MaterialButton upload;

@NonNull
public final AppBarLayout appBarLayout;

@NonNull
public final MaterialButton calendar;

@NonNull
public final TextView empty;

@NonNull
public final RecyclerView list;

@NonNull
public final MaterialButton ping;

@NonNull
public final MaterialToolbar toolbar;

@NonNull
public final ConstraintLayout view;

/**
 * Nothing checks the arguments against the layout. Because several parameters share the
 * MaterialButton type, swapping for example download and upload still compiles, so the caller must
 * pass views in constructor order.
 */
public ActivityResultsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton download,
    @NonNull MaterialButton upload, @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton calendar,
    @NonNull TextView empty, @NonNull RecyclerView list, @NonNull MaterialButton ping,
    @NonNull MaterialToolbar toolbar, @NonNull ConstraintLayout view) {
this.rootView = rootView;
this.download = download;
this.upload = upload;
this.appBarLayout = appBarLayout;
this.calendar = calendar;
this.empty = empty;
this.list = list;
this.ping = ping;
this.toolbar = toolbar;
this.view = view;
}

@NonNull
@Override
public LinearLayout getRoot() {
return rootView;
}
}
