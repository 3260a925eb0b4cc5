/*
 * Supplier whose index chooses what invoke returns. Indices 0 to 23 build a new
 * StringResourceEntry naming a string key and listing where its text lives in compiled string
 * files, one ResourceItem per locale; 24 to 26 return fixed strings; 27, 28 and any other index
 * throw IllegalStateException. Entries list a German-tagged item followed by a default-locale
 * item, except 10, 11 and 15, which list only the default. Nothing is cached, so every call
 * allocates a fresh entry, list and items, and callers that compare entries by identity will see a
 * new object each time.
 */
package unnamed;

import java.util.Collections;

import org.jetbrains.compose.resources.ResourceItem;

public final class ResourceFactory implements Supplier2 {
    /**
     * Set once; its byte range of -128..127 means negative values and anything above 28 reach the
     * default branch.
     */
    public final byte index;

    public ResourceFactory(byte index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Each ResourceItem gives a locale qualifier, the file path, then the byte offset
                // and byte size of the text in that file, as Compose resources defines it; here
                // the German text starts at 17650 and the default one at 16405, both 60 bytes
                // long. Offsets differ per file by varying amounts (1245 here, 967 for case 1), so
                // each must come from its own file and cannot be derived from the other.
                return new StringResourceEntry("string:theme_and_visual_preferences", ListUtils.listOf(new ResourceItem[]{new ResourceItem(LocaleCode.forTag("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 17650L, 60L), new ResourceItem(EnglishResources.LOCALE, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 16405L, 60L)}));
            case 1:
                return new StringResourceEntry("string:query_settings", ListUtils.listOf(new ResourceItem[]{new ResourceItem(LocaleCode.forTag("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 13581L, 50L), new ResourceItem(EnglishResources.LOCALE, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 12614L, 42L)}));
            case 2:
                // The theme_dark, theme_light and theme_system texts sit back to back in each
                // file, each starting one byte after the previous one ends: default 16466+26 =
                // 16492 with the next at 16493, and 16493+27 = 16520 with the next at 16521;
                // German runs 17711+26 = 17737, then 17738. Changing one text's length shifts
                // every later offset in that file.
                return new StringResourceEntry("string:theme_dark", ListUtils.listOf(new ResourceItem[]{new ResourceItem(LocaleCode.forTag("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 17711L, 26L), new ResourceItem(EnglishResources.LOCALE, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 16466L, 26L)}));
            case 3:
                return new StringResourceEntry("string:theme_light", ListUtils.listOf(new ResourceItem[]{new ResourceItem(LocaleCode.forTag("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 17738L, 27L), new ResourceItem(EnglishResources.LOCALE, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 16493L, 27L)}));
            case 4:
                // The rcode entries are also adjacent: default formerr 13030+61 = 13091, noerror
                // at 13092, and 13092+41 = 13133, notimp at 13134; in German notimp follows
                // formerr directly (14021+61 = 14082, notimp at 14083) because noerror has no
                // German text.
                return new StringResourceEntry("string:rcode_formerr", ListUtils.listOf(new ResourceItem[]{new ResourceItem(LocaleCode.forTag("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 14021L, 61L), new ResourceItem(EnglishResources.LOCALE, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 13030L, 61L)}));
            case 5:
                return new StringResourceEntry("string:theme_system", ListUtils.listOf(new ResourceItem[]{new ResourceItem(LocaleCode.forTag("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 17766L, 28L), new ResourceItem(EnglishResources.LOCALE, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 16521L, 28L)}));
            case 6:
                // Sizes may differ by locale: this German text is 43 bytes but the default one
                // only 27, so a size copied across locales would cut off or overrun the text.
                return new StringResourceEntry("string:timeout", ListUtils.listOf(new ResourceItem[]{new ResourceItem(LocaleCode.forTag("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 18025L, 43L), new ResourceItem(EnglishResources.LOCALE, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 16764L, 27L)}));
            case 7:
                return new StringResourceEntry("string:timeout_duration", ListUtils.listOf(new ResourceItem[]{new ResourceItem(LocaleCode.forTag("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 17817L, 60L), new ResourceItem(EnglishResources.LOCALE, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 16572L, 64L)}));
            case 8:
                return new StringResourceEntry("string:timeout_or_no_response_received", ListUtils.listOf(new ResourceItem[]{new ResourceItem(LocaleCode.forTag("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 17878L, 103L), new ResourceItem(EnglishResources.LOCALE, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 16637L, 83L)}));
            case 9:
                return new StringResourceEntry("string:timeouts_count", ListUtils.listOf(new ResourceItem[]{new ResourceItem(LocaleCode.forTag("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 17982L, 42L), new ResourceItem(EnglishResources.LOCALE, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 16721L, 42L)}));
            case 10:
                // Only a default-locale item is listed, so this key has no German-qualified
                // variant; the same holds for cases 11 and 15.
                return new StringResourceEntry("string:ttl_label", Collections.singleton(new ResourceItem(EnglishResources.LOCALE, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 16792L, 21L)));
            case 11:
                return new StringResourceEntry("string:ttl_seconds_format", Collections.singleton(new ResourceItem(EnglishResources.LOCALE, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 16814L, 34L)));
            case 12:
                return new StringResourceEntry("string:txt_records_label", ListUtils.listOf(new ResourceItem[]{new ResourceItem(LocaleCode.forTag("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 18069L, 45L), new ResourceItem(EnglishResources.LOCALE, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 16849L, 41L)}));
            case 13:
                // Files are not laid out in case order: this key follows query_settings directly
                // (default 12614+42 = 12656, here 12657; German 13581+50 = 13631, here 13632), far
                // before the theme texts.
                return new StringResourceEntry("string:query_size_label", ListUtils.listOf(new ResourceItem[]{new ResourceItem(LocaleCode.forTag("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 13632L, 44L), new ResourceItem(EnglishResources.LOCALE, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 12657L, 40L)}));
            case 14:
                return new StringResourceEntry("string:type", ListUtils.listOf(new ResourceItem[]{new ResourceItem(LocaleCode.forTag("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 18115L, 20L), new ResourceItem(EnglishResources.LOCALE, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 16891L, 20L)}));
            case 15:
                return new StringResourceEntry("string:rcode_noerror", Collections.singleton(new ResourceItem(EnglishResources.LOCALE, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 13092L, 41L)));
            case 16:
                return new StringResourceEntry("string:unable_to_open_link", ListUtils.listOf(new ResourceItem[]{new ResourceItem(LocaleCode.forTag("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 18136L, 71L), new ResourceItem(EnglishResources.LOCALE, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 16912L, 55L)}));
            case 17:
                return new StringResourceEntry("string:uncached_tests", ListUtils.listOf(new ResourceItem[]{new ResourceItem(LocaleCode.forTag("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 18351L, 42L), new ResourceItem(EnglishResources.LOCALE, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 17083L, 38L)}));
            case 18:
                // The description comes before the shorter uncached_tests text in both files:
                // default 16968+114 = 17082 with uncached_tests at 17083, German 18208+142 = 18350
                // with it at 18351.
                return new StringResourceEntry("string:uncached_tests_description", ListUtils.listOf(new ResourceItem[]{new ResourceItem(LocaleCode.forTag("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 18208L, 142L), new ResourceItem(EnglishResources.LOCALE, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 16968L, 114L)}));
            case 19:
                return new StringResourceEntry("string:usage_data", ListUtils.listOf(new ResourceItem[]{new ResourceItem(LocaleCode.forTag("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 18394L, 38L), new ResourceItem(EnglishResources.LOCALE, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 17122L, 34L)}));
            case 20:
                return new StringResourceEntry("string:usage_stats_title", ListUtils.listOf(new ResourceItem[]{new ResourceItem(LocaleCode.forTag("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 18433L, 61L), new ResourceItem(EnglishResources.LOCALE, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 17157L, 57L)}));
            case 21:
                return new StringResourceEntry("string:view_privacy_policy_in_web_browser", ListUtils.listOf(new ResourceItem[]{new ResourceItem(LocaleCode.forTag("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 18495L, 102L), new ResourceItem(EnglishResources.LOCALE, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 17215L, 90L)}));
            case 22:
                // Follows query_size_label directly: default 12657+40 = 12697, here 12698; German
                // 13632+44 = 13676, here 13677.
                return new StringResourceEntry("string:query_type", ListUtils.listOf(new ResourceItem[]{new ResourceItem(LocaleCode.forTag("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 13677L, 34L), new ResourceItem(EnglishResources.LOCALE, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 12698L, 34L)}));
            case 23:
                return new StringResourceEntry("string:rcode_notimp", ListUtils.listOf(new ResourceItem[]{new ResourceItem(LocaleCode.forTag("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 14083L, 68L), new ResourceItem(EnglishResources.LOCALE, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 13134L, 64L)}));
            case 24:
                return "";
            case 25:
                return "";
            case 26:
                // A fixed label returned unchanged on every call.
                return "the subscriber_dimensions topic";
            case 27:
                // TopicPayload's serializer: TopicPayload is not in this build (nothing builds kind 27).
                throw new IllegalStateException("ResourceFactory 27: TopicPayload is not in this build");
            case 28:
                // TopicMessage's serializer: TopicMessage is not in this build (nothing builds kind 28).
                throw new IllegalStateException("ResourceFactory 28: TopicMessage is not in this build");
            default:
                // Unknown indices yield a FloatValue of zero; FloatValue is not in this build.
                throw new IllegalStateException("ResourceFactory " + this.index + ": FloatValue is not in this build");
        }
    }
}
