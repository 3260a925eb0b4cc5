/*
 * Builds, on each invoke, a new StringResourceEntry chosen by index, pairing a string key with two
 * ResourceItems: a German one tied to the values-de strings file and an English one tied to the
 * default values file. Indexes 0 through 28 each pick one key, and every other byte value falls to
 * the last entry. The two numbers in each item are the offset and size that ResourceItem takes, so
 * each item points at a slice of its file.
 */
package unnamed;

import org.jetbrains.compose.resources.ResourceItem;

public final class StringResourceProvider implements Task {
    /**
     * Fixed at construction and never changed, so one provider yields the same key on every call.
     */
    public final byte index;

    public StringResourceProvider(byte b) {
        this.index = b;
    }

    /**
     * A new entry and list are built on every call, and the German item is listed first in every
     * case.
     */
    @Override
    public final Object invoke() {
        // The two numbers belong to the file named beside them and differ between locales, so they
        // cannot be copied from one ResourceItem to another. For string:edit, the German pair
        // is 6750 and 28 while the English pair is 6218 and 20.
        switch (this.index) {
            // Within each file, slices chain: the next offset is this offset plus size plus one,
            // as 6356 + 55 + 1 = 6412 for domain_removed in German and 5752 + 55 + 1 = 5808 in
            // English.
            case 0:
                return new StringResourceEntry("string:domain_name_placeholder", ListUtils.asList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 6356L, 55L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 5752L, 55L)}));
            // Chains to case 3: German 6412 + 42 + 1 = 6455, English 5808 + 42 + 1 = 5851.
            case 1:
                return new StringResourceEntry("string:domain_removed", ListUtils.asList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 6412L, 42L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 5808L, 42L)}));
            // Sits just before app_name in both files: German 946 + 45 + 1 = 992 and English 818 +
            // 41 + 1 = 860, matching case 8.
            case 2:
                return new StringResourceEntry("string:answer_data_label", ListUtils.asList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 946L, 45L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 818L, 41L)}));
            // The English size, 203, is over twice the German 99; the chain reaches dynamic_color
            // at 5851 + 203 + 1 = 6055 and 6455 + 99 + 1 = 6555.
            case 3:
                return new StringResourceEntry("string:domains_to_test_against_dns_servers", ListUtils.asList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 6455L, 99L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 5851L, 203L)}));
            // German 6555 + 45 + 1 = 6601 and English 6055 + 41 + 1 = 6097 lead to
            // edit_dns_provider in case 6, so case order here does not follow file order.
            case 4:
                return new StringResourceEntry("string:dynamic_color", ListUtils.asList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 6555L, 45L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 6055L, 41L)}));
            // Follows edit_server_list in both files (6693 + 56 + 1 = 6750 and 6169 + 48 + 1 =
            // 6218) and leads on to enable_anyway in case 23.
            case 5:
                return new StringResourceEntry("string:edit", ListUtils.asList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 6750L, 28L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 6218L, 20L)}));
            // Chains to edit_list: German 6601 + 49 + 1 = 6651, English 6097 + 41 + 1 = 6139.
            case 6:
                return new StringResourceEntry("string:edit_dns_provider", ListUtils.asList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 6601L, 49L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 6097L, 41L)}));
            // Has the smallest offsets here, 451 and 411; no case starts where it ends, at 494 or
            // 446.
            case 7:
                return new StringResourceEntry("string:add_domain", ListUtils.asList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 451L, 42L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 411L, 34L)}));
            // Same size, 36, in both files, while the two offsets differ by 132.
            case 8:
                return new StringResourceEntry("string:app_name", ListUtils.asList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 992L, 36L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 860L, 36L)}));
            // German 6651 + 41 + 1 = 6693 and English 6139 + 29 + 1 = 6169 reach edit_server_list
            // in case 11.
            case 9:
                return new StringResourceEntry("string:edit_list", ListUtils.asList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 6651L, 41L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 6139L, 29L)}));
            // Starts the feedback run: 7680 + 40 + 1 = 7721 and 7028 + 36 + 1 = 7065 reach
            // feedback_device_info.
            case 10:
                return new StringResourceEntry("string:feedback_bug", ListUtils.asList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 7680L, 40L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 7028L, 36L)}));
            // Sizes 56 and 48; its end leads to edit in case 5.
            case 11:
                return new StringResourceEntry("string:edit_server_list", ListUtils.asList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 6693L, 56L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 6169L, 48L)}));
            // 7721 + 80 + 1 = 7802 and 7065 + 76 + 1 = 7142 give feedback_failed.
            case 12:
                return new StringResourceEntry("string:feedback_device_info", ListUtils.asList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 7721L, 80L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 7065L, 76L)}));
            // The largest German size among these cases, 135; 7802 + 135 + 1 = 7938 reaches
            // feedback_feature, as 7142 + 115 + 1 = 7258 does in English.
            case 13:
                return new StringResourceEntry("string:feedback_failed", ListUtils.asList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 7802L, 135L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 7142L, 115L)}));
            // Same size, 44, in both files; chains to feedback_info_bug at 7983 and 7303.
            case 14:
                return new StringResourceEntry("string:feedback_feature", ListUtils.asList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 7938L, 44L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 7258L, 44L)}));
            // 7983 + 73 + 1 = 8057 and 7303 + 73 + 1 = 7377 reach feedback_info_feature.
            case 15:
                return new StringResourceEntry("string:feedback_info_bug", ListUtils.asList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 7983L, 73L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 7303L, 73L)}));
            // German 8057 + 81 + 1 = 8139 and English 7377 + 77 + 1 = 7455 reach feedback_message.
            case 16:
                return new StringResourceEntry("string:feedback_info_feature", ListUtils.asList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 8057L, 81L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 7377L, 77L)}));
            // Chains to feedback_min_length: 8139 + 44 + 1 = 8184 and 7455 + 40 + 1 = 7496.
            case 17:
                return new StringResourceEntry("string:feedback_message", ListUtils.asList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 8139L, 44L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 7455L, 40L)}));
            // Here the English size, 103, is larger than the German 95; the chain goes on to
            // feedback_send at 8280 and 7600.
            case 18:
                return new StringResourceEntry("string:feedback_min_length", ListUtils.asList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 8184L, 95L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 7496L, 103L)}));
            // 8280 + 29 + 1 = 8310 and 7600 + 29 + 1 = 7630 give feedback_sent in case 21.
            case 19:
                return new StringResourceEntry("string:feedback_send", ListUtils.asList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 8280L, 29L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 7600L, 29L)}));
            // Stands apart from the other cases: no case starts at 7260 + 58 + 1 = 7319 or at 6660
            // + 50 + 1 = 6711.
            case 20:
                return new StringResourceEntry("string:export_server_list", ListUtils.asList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 7260L, 58L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 6660L, 50L)}));
            // Chains to file_format in case 24: 8310 + 57 + 1 = 8368 and 7630 + 57 + 1 = 7688.
            case 21:
                return new StringResourceEntry("string:feedback_sent", ListUtils.asList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 8310L, 57L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 7630L, 57L)}));
            // Size 20 in both files; comes after file_saved_successfully and leads to force_ping
            // at 8481 and 7793.
            case 22:
                return new StringResourceEntry("string:file", ListUtils.asList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 8460L, 20L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 7772L, 20L)}));
            // Follows edit (6750 + 28 + 1 = 6779, 6218 + 20 + 1 = 6239); no case here continues
            // from its end.
            case 23:
                return new StringResourceEntry("string:enable_anyway", ListUtils.asList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 6779L, 49L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 6239L, 41L)}));
            // 8368 + 35 + 1 = 8404 and 7688 + 35 + 1 = 7724 reach file_saved_successfully.
            case 24:
                return new StringResourceEntry("string:file_format", ListUtils.asList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 8368L, 35L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 7688L, 35L)}));
            // 8404 + 55 + 1 = 8460 and 7724 + 47 + 1 = 7772 reach file in case 22.
            case 25:
                return new StringResourceEntry("string:file_saved_successfully", ListUtils.asList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 8404L, 55L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 7724L, 47L)}));
            // 8481 + 38 + 1 = 8520 and 7793 + 34 + 1 = 7828 reach import_failed.
            case 26:
                return new StringResourceEntry("string:force_ping", ListUtils.asList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 8481L, 38L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 7793L, 34L)}));
            // Chains to import_file_is_test_result: 8520 + 49 + 1 = 8570 and 7828 + 41 + 1 = 7870.
            case 27:
                return new StringResourceEntry("string:import_failed", ListUtils.asList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 8520L, 49L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 7828L, 41L)}));
            // 8570 + 78 + 1 = 8649 and 7870 + 62 + 1 = 7933 give import_servers, the default
            // entry.
            case 28:
                return new StringResourceEntry("string:import_file_is_test_result", ListUtils.asList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 8570L, 78L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 7870L, 62L)}));
            // Catches index 29 and every byte value outside 0 to 28, negative ones included, so an
            // out-of-range index yields import_servers instead of an error.
            default:
                return new StringResourceEntry("string:import_servers", ListUtils.asList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 8649L, 38L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 7933L, 30L)}));
        }
    }
}
