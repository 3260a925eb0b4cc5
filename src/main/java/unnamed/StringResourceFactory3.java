/*
 * Builds string resource entries for the Compose resources library, one key per kind value. invoke
 * switches on kind over the values 0 to 28, and any other byte, including a negative one, returns
 * the theme entry. Each call creates a new StringResourceEntry. Most keys pass an array of two
 * ResourceItems, German qualified by language "de" first and the default under
 * EnglishResources.LOCALE second. qtype_label has only the default item, in a singleton set.
 */
package unnamed;

import java.util.Collections;

import org.jetbrains.compose.resources.ResourceItem;

public final class StringResourceFactory3 implements Supplier2 {
    // Selects which string resource invoke() builds.
    public final byte kind;

    public StringResourceFactory3(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached: every call allocates a new entry and new items.
        switch (this.kind) {
            // Case 0's ranges touch no other range built in this switch: German 16337 plus 58
            // gives 16395, and the next German start here is 16440.
            case 0:
                // Each ResourceItem pairs a language qualifier with a values file and two
                // numbers: the entry's start and length inside that file. Adjacent entries leave a
                // one-byte gap, so changing one string shifts the start of every later entry in
                // the same file. The German and default values files have separate numbering, and
                // their lengths differ per key.
                return new StringResourceEntry("string:select_file_format", fo.m0(new ResourceItem[]{new ResourceItem(Qualifiers.language("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 16337L, 58L), new ResourceItem(EnglishResources.LOCALE, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 15144L, 50L)}));
            case 1:
                // German 13870 plus 47 gives 13917, so raw_response_hex_label starts at 13918. In
                // the default file, 12879 plus 35 gives 12914, followed by 12915.
                return new StringResourceEntry("string:raw_query_label", fo.m0(new ResourceItem[]{new ResourceItem(Qualifiers.language("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 13870L, 47L), new ResourceItem(EnglishResources.LOCALE, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 12879L, 35L)}));
            case 2:
                // The length is 41 in both files, so the German-to-default offset difference stays
                // at 1217 going into server_management_description.
                return new StringResourceEntry("string:send_feedback", fo.m0(new ResourceItem[]{new ResourceItem(Qualifiers.language("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 16526L, 41L), new ResourceItem(EnglishResources.LOCALE, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 15309L, 41L)}));
            case 3:
                // The German text is 85 bytes against 77, so German offsets run 8 bytes further
                // ahead from here: 16440 minus 15231 is 1209, while send_feedback gives 1217.
                return new StringResourceEntry("string:send_feedback_description", fo.m0(new ResourceItem[]{new ResourceItem(Qualifiers.language("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 16440L, 85L), new ResourceItem(EnglishResources.LOCALE, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 15231L, 77L)}));
            case 4:
                // 16670 minus 15437 is 1233, because the description before it takes 101 bytes in
                // German but 85 in the default file.
                return new StringResourceEntry("string:server_management", fo.m0(new ResourceItem[]{new ResourceItem(Qualifiers.language("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 16670L, 41L), new ResourceItem(EnglishResources.LOCALE, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 15437L, 41L)}));
            case 5:
                // This entry follows send_feedback in both files: 16526 plus 41 gives 16567, then
                // 16568; 15309 plus 41 gives 15350, then 15351.
                return new StringResourceEntry("string:server_management_description", fo.m0(new ResourceItem[]{new ResourceItem(Qualifiers.language("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 16568L, 101L), new ResourceItem(EnglishResources.LOCALE, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 15351L, 85L)}));
            case 6:
                // Equal 64-byte lengths keep the difference at 1233 for
                // settings_reset_successfully, 16777 against 15544.
                return new StringResourceEntry("string:servers_active_count", fo.m0(new ResourceItem[]{new ResourceItem(Qualifiers.language("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 16712L, 64L), new ResourceItem(EnglishResources.LOCALE, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 15479L, 64L)}));
            case 7:
                // With no German item, a singleton set is passed instead of an array. Its range,
                // 12551 plus 27, gives 12578, and query_id_label starts at 12579.
                return new StringResourceEntry("string:qtype_label", Collections.singleton(new ResourceItem(EnglishResources.LOCALE, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 12551L, 27L)));
            case 8:
                // German 16853 plus 36 gives 16889, and share_via starts at 16890. Default 15616
                // plus 28 gives 15644, and share_via starts at 15645.
                return new StringResourceEntry("string:settings", fo.m0(new ResourceItem[]{new ResourceItem(Qualifiers.language("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 16853L, 36L), new ResourceItem(EnglishResources.LOCALE, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 15616L, 28L)}));
            case 9:
                // This entry sits between servers_active_count and settings: 16712 plus 64 gives
                // 16776, then 16777; 15479 plus 64 gives 15543, then 15544.
                return new StringResourceEntry("string:settings_reset_successfully", fo.m0(new ResourceItem[]{new ResourceItem(Qualifiers.language("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 16777L, 75L), new ResourceItem(EnglishResources.LOCALE, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 15544L, 71L)}));
            case 10:
                // The length is 25 in each file, so the difference stays at 1245 into
                // show_jitter_description.
                return new StringResourceEntry("string:share_via", fo.m0(new ResourceItem[]{new ResourceItem(Qualifiers.language("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 16890L, 25L), new ResourceItem(EnglishResources.LOCALE, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 15645L, 25L)}));
            case 11:
                // The default text is longer here, 95 against 79, which cuts the difference from
                // 1245 to 1229 for show_libraries_used_in_the_app.
                return new StringResourceEntry("string:show_jitter_description", fo.m0(new ResourceItem[]{new ResourceItem(Qualifiers.language("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 16916L, 79L), new ResourceItem(EnglishResources.LOCALE, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 15671L, 95L)}));
            case 12:
                // Default 12915 plus 54 gives 12969, and raw_response_json_label begins at 12970.
                return new StringResourceEntry("string:raw_response_hex_label", fo.m0(new ResourceItem[]{new ResourceItem(Qualifiers.language("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 13918L, 50L), new ResourceItem(EnglishResources.LOCALE, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 12915L, 54L)}));
            case 13:
                // German 16996 plus 70 gives 17066, and default 15767 plus 66 gives 15833.
                // show_ranking_description starts one byte after each.
                return new StringResourceEntry("string:show_libraries_used_in_the_app", fo.m0(new ResourceItem[]{new ResourceItem(Qualifiers.language("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 16996L, 70L), new ResourceItem(EnglishResources.LOCALE, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 15767L, 66L)}));
            case 14:
                // The default text is 84 bytes against 68 in German, so the difference drops from
                // 1233 to 1217 for slow.
                return new StringResourceEntry("string:show_ranking_description", fo.m0(new ResourceItem[]{new ResourceItem(Qualifiers.language("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 17067L, 68L), new ResourceItem(EnglishResources.LOCALE, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 15834L, 84L)}));
            case 15:
                // These are the shortest lengths in the run, 24 and 20. sorting_mode follows at
                // 17161 and 15940.
                return new StringResourceEntry("string:slow", fo.m0(new ResourceItem[]{new ResourceItem(Qualifiers.language("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 17136L, 24L), new ResourceItem(EnglishResources.LOCALE, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 15919L, 20L)}));
            case 16:
                // In both files the next key is start_purchase, not start: 17161 plus 40 plus 1
                // gives 17202, and 15940 plus 32 plus 1 gives 15973.
                return new StringResourceEntry("string:sorting_mode", fo.m0(new ResourceItem[]{new ResourceItem(Qualifiers.language("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 17161L, 40L), new ResourceItem(EnglishResources.LOCALE, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 15940L, 32L)}));
            case 17:
                // The length is 21 in both files. successfully_imported_dns_servers starts one
                // byte past each end, at 17271 and 16034.
                return new StringResourceEntry("string:start", fo.m0(new ResourceItem[]{new ResourceItem(Qualifiers.language("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 17249L, 21L), new ResourceItem(EnglishResources.LOCALE, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 16012L, 21L)}));
            case 18:
                // The German text is 46 bytes against 38, raising the difference from 1229 here to
                // 1237 at start.
                return new StringResourceEntry("string:start_purchase", fo.m0(new ResourceItem[]{new ResourceItem(Qualifiers.language("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 17202L, 46L), new ResourceItem(EnglishResources.LOCALE, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 15973L, 38L)}));
            case 19:
                // German 13542 plus 38 gives 13580, matching no German start in this switch. The
                // default range directly follows qtype_label.
                return new StringResourceEntry("string:query_id_label", fo.m0(new ResourceItem[]{new ResourceItem(Qualifiers.language("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 13542L, 38L), new ResourceItem(EnglishResources.LOCALE, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 12579L, 34L)}));
            case 20:
                // Lengths 73 and 69 move the difference from 1237 to 1241 for technical_details,
                // at 17345 and 16104.
                return new StringResourceEntry("string:successfully_imported_dns_servers", fo.m0(new ResourceItem[]{new ResourceItem(Qualifiers.language("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 17271L, 73L), new ResourceItem(EnglishResources.LOCALE, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 16034L, 69L)}));
            case 21:
                // test_detail_success_count follows at 17383 and 16142, that is, 37 plus 1 past
                // each start.
                return new StringResourceEntry("string:technical_details", fo.m0(new ResourceItem[]{new ResourceItem(Qualifiers.language("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 17345L, 37L), new ResourceItem(EnglishResources.LOCALE, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 16104L, 37L)}));
            case 22:
                // The length is 61 in both files, so test_domains starts at 17445 and 16204.
                return new StringResourceEntry("string:test_detail_success_count", fo.m0(new ResourceItem[]{new ResourceItem(Qualifiers.language("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 17383L, 61L), new ResourceItem(EnglishResources.LOCALE, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 16142L, 61L)}));
            case 23:
                // German 13969 plus 51 gives 14020, and default 12970 plus 59 gives 13029. The
                // default text is the longer one.
                return new StringResourceEntry("string:raw_response_json_label", fo.m0(new ResourceItem[]{new ResourceItem(Qualifiers.language("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 13969L, 51L), new ResourceItem(EnglishResources.LOCALE, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 12970L, 59L)}));
            case 24:
                // The default text is longer, 36 against 32, so the difference falls back to 1237
                // for test_number_format.
                return new StringResourceEntry("string:test_domains", fo.m0(new ResourceItem[]{new ResourceItem(Qualifiers.language("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 17445L, 32L), new ResourceItem(EnglishResources.LOCALE, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 16204L, 36L)}));
            case 25:
                // German 17478 plus 46 gives 17524, and default 16241 plus 42 gives 16283.
                // test_settings starts one byte later in each file.
                return new StringResourceEntry("string:test_number_format", fo.m0(new ResourceItem[]{new ResourceItem(Qualifiers.language("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 17478L, 46L), new ResourceItem(EnglishResources.LOCALE, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 16241L, 42L)}));
            case 26:
                // The next key is tests_per_server, not tests: 17525 plus 45 plus 1 gives 17571,
                // and 16284 plus 41 plus 1 gives 16326.
                return new StringResourceEntry("string:test_settings", fo.m0(new ResourceItem[]{new ResourceItem(Qualifiers.language("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 17525L, 45L), new ResourceItem(EnglishResources.LOCALE, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 16284L, 41L)}));
            case 27:
                // German 17620 plus 29 gives 17649, and default 16375 plus 29 gives 16404. No
                // other range built here starts at the following byte.
                return new StringResourceEntry("string:tests", fo.m0(new ResourceItem[]{new ResourceItem(Qualifiers.language("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 17620L, 29L), new ResourceItem(EnglishResources.LOCALE, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 16375L, 29L)}));
            case 28:
                // The length is 48 in both files, so tests follows at 17620 and 16375.
                return new StringResourceEntry("string:tests_per_server", fo.m0(new ResourceItem[]{new ResourceItem(Qualifiers.language("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 17571L, 48L), new ResourceItem(EnglishResources.LOCALE, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 16326L, 48L)}));
            // Any kind outside 0 to 28 falls through to here, so a wrong kind still returns a
            // valid entry, for theme.
            default:
                // The theme ranges start at 17795 and 16550, each 21 bytes long, past every other
                // range built in this switch.
                return new StringResourceEntry("string:theme", fo.m0(new ResourceItem[]{new ResourceItem(Qualifiers.language("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 17795L, 21L), new ResourceItem(EnglishResources.LOCALE, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 16550L, 21L)}));
        }
    }
}
