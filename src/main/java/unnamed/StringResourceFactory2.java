/*
 * Builds string resource descriptors on demand, selected by a one-byte kind. invoke switches on
 * kind and returns a new StringResourceEntry that pairs a key with two ResourceItems. The first
 * item carries a "de" language qualifier and the second has no qualifiers. Both items point into a
 * .cvr values file by byte offset and length, with the localized and default texts at different
 * positions. Kinds 0 to 28 map to fixed keys, and any other byte falls through to the default
 * branch.
 */
package unnamed;

import org.jetbrains.compose.resources.ResourceItem;

public final class StringResourceFactory2 implements Task {
    /**
     * Selects which entry invoke builds; values outside 0 to 28, negatives included, yield the p99
     * entry.
     */
    public final byte kind;

    public StringResourceFactory2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Each call constructs fresh entry and item objects; nothing is cached here.
        switch (kind) {
            // Kind 0, mail_servers_label: the "de" text occupies 42 bytes from offset 10370,
            // ending at 10412, while the default text takes 46 bytes from 9522, so the two items
            // differ in both offset and length.
            case 0:
                return new StringResourceEntry("string:mail_servers_label",
                        ArrayConversions.fromArray(new ResourceItem[]{new ResourceItem(QualifierSets.forLanguage("de"),
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr",
                        10370L, 42L),
                        new ResourceItem(NoQualifiers.instance,
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr",
                        9522L, 46L)}));
            // Kind 1 starts one byte past kind 0 in both files: 10413 = 10412 + 1 for "de", and
            // 9569 = 9522 + 46 + 1 for the default.
            case 1:
                return new StringResourceEntry("string:malware_protection_primary",
                        ArrayConversions.fromArray(new ResourceItem[]{new ResourceItem(QualifierSets.forLanguage("de"),
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr",
                        10413L, 70L),
                        new ResourceItem(NoQualifiers.instance,
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr",
                        9569L, 74L)}));
            // Kind 2 again follows kind 1 with a one-byte gap (10413 + 70 + 1 = 10484); its
            // default text is longer than the "de" one, 80 versus 72 bytes.
            case 2:
                return new StringResourceEntry("string:malware_protection_secondary",
                        ArrayConversions.fromArray(new ResourceItem[]{new ResourceItem(QualifierSets.forLanguage("de"),
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr",
                        10484L, 72L),
                        new ResourceItem(NoQualifiers.instance,
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr",
                        9644L, 80L)}));
            // Kind 3 does not follow kind 2: the "de" item of kind 2 ends at 10556 but this item
            // starts at 10604, so offsets cannot be inferred from the previous kind.
            case 3:
                return new StringResourceEntry("string:max_consecutive_timeouts",
                        ArrayConversions.fromArray(new ResourceItem[]{new ResourceItem(QualifierSets.forLanguage("de"),
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr",
                        10604L, 76L),
                        new ResourceItem(NoQualifiers.instance,
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr",
                        9768L, 64L)}));
            // Kind 4, failed, lies far earlier in both files (7486 and 6854) than its neighbours
            // in kind order; kind numbers are not sorted by offset.
            case 4:
                return new StringResourceEntry("string:failed",
                        ArrayConversions.fromArray(new ResourceItem[]{new ResourceItem(QualifierSets.forLanguage("de"),
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr",
                        7486L, 34L),
                        new ResourceItem(NoQualifiers.instance,
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr",
                        6854L, 22L)}));
            // Kind 5, median, has equal 22-byte lengths for both languages and begins right after
            // kind 3: 10604 + 76 + 1 = 10681.
            case 5:
                return new StringResourceEntry("string:median",
                        ArrayConversions.fromArray(new ResourceItem[]{new ResourceItem(QualifierSets.forLanguage("de"),
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr",
                        10681L, 22L),
                        new ResourceItem(NoQualifiers.instance,
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr",
                        9833L, 22L)}));
            // Kind 6 holds the longest texts in this switch, 263 bytes for "de" and 215 for the
            // default, and starts after median at 10681 + 22 + 1 = 10704.
            case 6:
                return new StringResourceEntry("string:missing_permission_body",
                        ArrayConversions.fromArray(new ResourceItem[]{new ResourceItem(QualifierSets.forLanguage("de"),
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr",
                        10704L, 263L),
                        new ResourceItem(NoQualifiers.instance,
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr",
                        9856L, 215L)}));
            // Kind 7 follows kind 6 in both files, e.g. for the default 9856 + 215 + 1 = 10072.
            case 7:
                return new StringResourceEntry("string:missing_permission_grant",
                        ArrayConversions.fromArray(new ResourceItem[]{new ResourceItem(QualifierSets.forLanguage("de"),
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr",
                        10968L, 56L),
                        new ResourceItem(NoQualifiers.instance,
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr",
                        10072L, 48L)}));
            // Kind 8, missing_permission_title, starts at 10968 + 56 + 1 = 11025 for "de", just
            // after kind 7's text.
            case 8:
                return new StringResourceEntry("string:missing_permission_title",
                        ArrayConversions.fromArray(new ResourceItem[]{new ResourceItem(QualifierSets.forLanguage("de"),
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr",
                        11025L, 84L),
                        new ResourceItem(NoQualifiers.instance,
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr",
                        10121L, 68L)}));
            // Kind 9, name, does not follow kind 8 directly: kind 11's range (42 bytes from 11110)
            // sits between them, so name begins at 11110 + 42 + 1 = 11153.
            case 9:
                return new StringResourceEntry("string:name",
                        ArrayConversions.fromArray(new ResourceItem[]{new ResourceItem(QualifierSets.forLanguage("de"),
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr",
                        11153L, 20L),
                        new ResourceItem(NoQualifiers.instance,
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr",
                        10237L, 20L)}));
            // Kind 10 jumps back to the low offsets 6923 and 6367; every kind uses the same two
            // file paths, and only the positions change.
            case 10:
                return new StringResourceEntry("string:export_dns_servers",
                        ArrayConversions.fromArray(new ResourceItem[]{new ResourceItem(QualifierSets.forLanguage("de"),
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr",
                        6923L, 50L),
                        new ResourceItem(NoQualifiers.instance,
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr",
                        6367L, 46L)}));
            // Kind 11 fills the gap after kind 8: 11025 + 84 + 1 = 11110 for "de", and 10121 + 68
            // + 1 = 10190 for the default.
            case 11:
                return new StringResourceEntry("string:name_servers_label",
                        ArrayConversions.fromArray(new ResourceItem[]{new ResourceItem(QualifierSets.forLanguage("de"),
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr",
                        11110L, 42L),
                        new ResourceItem(NoQualifiers.instance,
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr",
                        10190L, 46L)}));
            // Kind 12, new_list, continues after name at 11153 + 20 + 1 = 11174, and its "de" text
            // is 4 bytes longer than the default.
            case 12:
                return new StringResourceEntry("string:new_list",
                        ArrayConversions.fromArray(new ResourceItem[]{new ResourceItem(QualifierSets.forLanguage("de"),
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr",
                        11174L, 32L),
                        new ResourceItem(NoQualifiers.instance,
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr",
                        10258L, 28L)}));
            // Kind 13 has the longest key in the switch; its texts take 198 and 166 bytes and
            // start right after new_list (10258 + 28 + 1 = 10287).
            case 13:
                return new StringResourceEntry("string:no_browser_found_please_install_a_browser_app_to_view_this_content",
                        ArrayConversions.fromArray(new ResourceItem[]{new ResourceItem(QualifierSets.forLanguage("de"),
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr",
                        11207L, 198L),
                        new ResourceItem(NoQualifiers.instance,
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr",
                        10287L, 166L)}));
            // Kind 14 begins at 11207 + 198 + 1 = 11406 for "de", directly after kind 13's long
            // text.
            case 14:
                return new StringResourceEntry("string:no_file_selected",
                        ArrayConversions.fromArray(new ResourceItem[]{new ResourceItem(QualifierSets.forLanguage("de"),
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr",
                        11406L, 56L),
                        new ResourceItem(NoQualifiers.instance,
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr",
                        10454L, 48L)}));
            // Kind 15 sits just before kind 4 in both files: 7426 + 59 + 1 = 7486, exactly where
            // kind 4's "de" item starts.
            case 15:
                return new StringResourceEntry("string:failed_to_save_file",
                        ArrayConversions.fromArray(new ResourceItem[]{new ResourceItem(QualifierSets.forLanguage("de"),
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr",
                        7426L, 59L),
                        new ResourceItem(NoQualifiers.instance,
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr",
                        6802L, 51L)}));
            // Kind 16 has equal lengths, 62 bytes each, and starts after kind 14 at 11406 + 56 + 1
            // = 11463.
            case 16:
                return new StringResourceEntry("string:no_internet_connection",
                        ArrayConversions.fromArray(new ResourceItem[]{new ResourceItem(QualifierSets.forLanguage("de"),
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr",
                        11463L, 62L),
                        new ResourceItem(NoQualifiers.instance,
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr",
                        10503L, 62L)}));
            // Kind 17 follows kind 16 with the usual one-byte gap, e.g. for the default 10503 + 62
            // + 1 = 10566.
            case 17:
                return new StringResourceEntry("string:no_matching_servers",
                        ArrayConversions.fromArray(new ResourceItem[]{new ResourceItem(QualifierSets.forLanguage("de"),
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr",
                        11526L, 59L),
                        new ResourceItem(NoQualifiers.instance,
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr",
                        10566L, 55L)}));
            // Kind 18 is a case where the default text is longer than the "de" text, 53 versus 49
            // bytes.
            case 18:
                return new StringResourceEntry("string:no_server_enabled",
                        ArrayConversions.fromArray(new ResourceItem[]{new ResourceItem(QualifierSets.forLanguage("de"),
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr",
                        11586L, 49L),
                        new ResourceItem(NoQualifiers.instance,
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr",
                        10622L, 53L)}));
            // Kind 19 begins after kind 18 (11586 + 49 + 1 = 11636), and its "de" range ends at
            // 11725, leaving a gap before kind 20 at 11741.
            case 19:
                return new StringResourceEntry("string:nothing_to_configure_here_yet",
                        ArrayConversions.fromArray(new ResourceItem[]{new ResourceItem(QualifierSets.forLanguage("de"),
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr",
                        11636L, 89L),
                        new ResourceItem(NoQualifiers.instance,
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr",
                        10676L, 69L)}));
            // Kind 20, open, is followed in the files by kind 23 and then kind 22: 11741 + 24 + 1
            // = 11766, then 11766 + 34 + 1 = 11801.
            case 20:
                return new StringResourceEntry("string:open",
                        ArrayConversions.fromArray(new ResourceItem[]{new ResourceItem(QualifierSets.forLanguage("de"),
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr",
                        11741L, 24L),
                        new ResourceItem(NoQualifiers.instance,
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr",
                        10761L, 24L)}));
            // Kind 21 starts right after kind 10: 6923 + 50 + 1 = 6974, and 6367 + 46 + 1 = 6414.
            case 21:
                return new StringResourceEntry("string:export_failed",
                        ArrayConversions.fromArray(new ResourceItem[]{new ResourceItem(QualifierSets.forLanguage("de"),
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr",
                        6974L, 49L),
                        new ResourceItem(NoQualifiers.instance,
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr",
                        6414L, 41L)}));
            // Kind 22's key is optional, distinct from kind 23's optional_label; both have equal
            // lengths for each language.
            case 22:
                return new StringResourceEntry("string:optional",
                        ArrayConversions.fromArray(new ResourceItem[]{new ResourceItem(QualifierSets.forLanguage("de"),
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr",
                        11801L, 28L),
                        new ResourceItem(NoQualifiers.instance,
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr",
                        10821L, 28L)}));
            // Kind 23 sits before kind 22 in both files despite its higher kind number.
            case 23:
                return new StringResourceEntry("string:optional_label",
                        ArrayConversions.fromArray(new ResourceItem[]{new ResourceItem(QualifierSets.forLanguage("de"),
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr",
                        11766L, 34L),
                        new ResourceItem(NoQualifiers.instance,
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr",
                        10786L, 34L)}));
            // Kind 24, p50, comes after its description (kind 25): 11830 + 171 + 1 = 12002.
            case 24:
                return new StringResourceEntry("string:p50",
                        ArrayConversions.fromArray(new ResourceItem[]{new ResourceItem(QualifierSets.forLanguage("de"),
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr",
                        12002L, 27L),
                        new ResourceItem(NoQualifiers.instance,
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr",
                        11006L, 27L)}));
            // Kind 25 begins after kind 22: 11801 + 28 + 1 = 11830 for "de", and 10821 + 28 + 1 =
            // 10850 for the default.
            case 25:
                return new StringResourceEntry("string:p50_description",
                        ArrayConversions.fromArray(new ResourceItem[]{new ResourceItem(QualifierSets.forLanguage("de"),
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr",
                        11830L, 171L),
                        new ResourceItem(NoQualifiers.instance,
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr",
                        10850L, 155L)}));
            // Kind 26 follows kind 4, failed, in both files: 7486 + 34 + 1 = 7521, and 6854 + 22 +
            // 1 = 6877.
            case 26:
                return new StringResourceEntry("string:family_filter_primary",
                        ArrayConversions.fromArray(new ResourceItem[]{new ResourceItem(QualifierSets.forLanguage("de"),
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr",
                        7521L, 65L),
                        new ResourceItem(NoQualifiers.instance,
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr",
                        6877L, 61L)}));
            // Kind 27, p90, has 15-byte texts in both languages and follows its description at
            // 12030 + 159 + 1 = 12190.
            case 27:
                return new StringResourceEntry("string:p90",
                        ArrayConversions.fromArray(new ResourceItem[]{new ResourceItem(QualifierSets.forLanguage("de"),
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr",
                        12190L, 15L),
                        new ResourceItem(NoQualifiers.instance,
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr",
                        11182L, 15L)}));
            // Kind 28 starts after p50 (kind 24): 12002 + 27 + 1 = 12030, and 11006 + 27 + 1 =
            // 11034.
            case 28:
                return new StringResourceEntry("string:p90_description",
                        ArrayConversions.fromArray(new ResourceItem[]{new ResourceItem(QualifierSets.forLanguage("de"),
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr",
                        12030L, 159L),
                        new ResourceItem(NoQualifiers.instance,
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr",
                        11034L, 147L)}));
            // For the default branch, p99 has 15-byte texts at 12402 and 11370, well past the p90
            // ranges, which end at 12205 and 11197.
            default:
                return new StringResourceEntry("string:p99",
                        ArrayConversions.fromArray(new ResourceItem[]{new ResourceItem(QualifierSets.forLanguage("de"),
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr",
                        12402L, 15L),
                        new ResourceItem(NoQualifiers.instance,
                        "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr",
                        11370L, 15L)}));
        }
    }
}
