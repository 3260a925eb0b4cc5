/*
 * Holds one configuration object. The first nine constructor arguments go to ConfigBase, and the
 * other thirteen are kept in final fields. Those fields are read back through the @Override
 * getters below, which return each stored value unchanged.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public final class ExtendedConfig extends ConfigBase implements ConfigItems, ExtendedOptions {
   /**
    * The reference is final, but the list itself is whatever object the caller passed in.
    */
   public final List pendingItems;
   public final List items;
   public final boolean enabled;
   public final PrimarySettings primarySettings;
   public final ActionSpec actionSpec;
   public final DisplayOptions displayOptions;
   public final SecondarySettings secondarySettings;
   public final boolean required;
   public final boolean immediate;
   public final ResultSpec resultSpec;
   public final List extraItems;
   public final boolean preferred;
   public final boolean restricted;

   /**
    * Arguments are assigned in order with no validation, so nulls are kept as null. List arguments
    * are stored by reference, so later edits the caller makes to them show through getItems,
    * getPendingItems and getExtraItems.
    */
   public ExtendedConfig(String key, LinkedHashSet keySet, String title, LinkedHashMap entries, Bundle bundle, HashSet includedSet, HashSet excludedSet, LinkedHashMap extraEntries, String tag, List pendingItems, List items, boolean enabled, PrimarySettings primarySettings, ActionSpec actionSpec, DisplayOptions displayOptions, SecondarySettings secondarySettings, boolean required, boolean immediate, ResultSpec resultSpec, List extraItems, boolean preferred, boolean restricted) {
      super(key, keySet, title, entries, bundle, includedSet, excludedSet, extraEntries, tag);
      this.pendingItems = pendingItems;
      this.items = items;
      this.enabled = enabled;
      this.primarySettings = primarySettings;
      this.actionSpec = actionSpec;
      this.displayOptions = displayOptions;
      this.secondarySettings = secondarySettings;
      this.required = required;
      this.immediate = immediate;
      this.resultSpec = resultSpec;
      this.extraItems = extraItems;
      this.preferred = preferred;
      this.restricted = restricted;
   }

   @Override
   public final List getExtraItems() {
      return this.extraItems;
   }

   @Override
   public final List getItems() {
      return this.items;
   }

   @Override
   public final boolean isEnabled() {
      return this.enabled;
   }

   @Override
   public final SecondarySettings getSecondarySettings() {
      return this.secondarySettings;
   }

   @Override
   public final DisplayOptions getDisplayOptions() {
      return this.displayOptions;
   }

   @Override
   public final List getPendingItems() {
      return this.pendingItems;
   }

   @Override
   public final ActionSpec getActionSpec() {
      return this.actionSpec;
   }

   @Override
   public final PrimarySettings getPrimarySettings() {
      return this.primarySettings;
   }

   @Override
   public final boolean isImmediate() {
      return this.immediate;
   }

   @Override
   public final boolean isRequired() {
      return this.required;
   }

   @Override
   public final ResultSpec getResultSpec() {
      return this.resultSpec;
   }

   @Override
   public final boolean isPreferred() {
      return this.preferred;
   }
}
