/*
 * Supplies one string resource description per call, picked by the kind byte fixed at
 * construction. Each result pairs a resource key with two ResourceItem records, one qualified for
 * the "de" locale and one for English, each giving a .cvr file path plus the byte offset and size
 * of that string's value in the file. Every invoke builds new objects. Kinds 0 to 28 map to
 * explicit keys, and every other byte value returns the experimental entry.
 */
package unnamed;

import org.jetbrains.compose.resources.ResourceItem;

public final class StringResourceFactory implements Supplier2 {
    /**
     * Only read by invoke; of the byte range -128 to 127, values outside 0..28 all reach the
     * default branch.
     */
    public final byte kind;

    public StringResourceFactory(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0: German bytes 8688 to 8826 (139 bytes), English bytes 7964 to 8090 (127
            // bytes).
            case 0:
                return new StringResourceEntry("string:imported_servers_will_be_added_to_your_current_list", ListUtils.toList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 8688L, 139L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 7964L, 127L)}));
            // Kind 1: German range 7181 plus 78 ends before 7259, English 6585 plus 74 ends before
            // 6659.
            case 1:
                return new StringResourceEntry("string:export_server_list_description", ListUtils.toList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 7181L, 78L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 6585L, 74L)}));
            // Kind 2: German ends before 8856 and English before 8116; kind 3 starts at 8857 and
            // 8117, one byte further on in each file.
            case 2:
                return new StringResourceEntry("string:info", ListUtils.toList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 8828L, 28L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 8092L, 24L)}));
            // Kind 3: German 8857 plus 107 ends before 8964, English 8117 plus 91 ends before
            // 8208.
            case 3:
                return new StringResourceEntry("string:interception_cache_desc", ListUtils.toList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 8857L, 107L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 8117L, 91L)}));
            // Kind 4: German 9031 for 64 bytes (to 9094), English 8271 for 60 bytes (to 8330).
            case 4:
                return new StringResourceEntry("string:interception_hint_action", ListUtils.toList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 9031L, 64L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 8271L, 60L)}));
            // Kind 5: German 6829 and English 6281, both 21 bytes long.
            case 5:
                return new StringResourceEntry("string:error", ListUtils.toList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 6829L, 21L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 6281L, 21L)}));
            // Kind 6: German 8965 to 9029 falls between kinds 3 and 4, so switch order does not
            // follow file order.
            case 6:
                return new StringResourceEntry("string:interception_hint_action_ping", ListUtils.toList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 8965L, 65L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 8209L, 61L)}));
            // Kind 7 has the longest ranges: 354 German bytes from 9096, 314 English bytes from
            // 8332.
            case 7:
                return new StringResourceEntry("string:interception_hint_body", ListUtils.toList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 9096L, 354L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 8332L, 314L)}));
            // Kind 8: German 9451 plus 71 ends before 9522, English 8647 plus 67 ends before 8714.
            case 8:
                return new StringResourceEntry("string:interception_hint_dont_show", ListUtils.toList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 9451L, 71L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 8647L, 67L)}));
            // Kind 9: 99 bytes in both files, German at 9523 and English at 8715.
            case 9:
                return new StringResourceEntry("string:interception_hint_title", ListUtils.toList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 9523L, 99L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 8715L, 99L)}));
            // Kind 10: here the English range (94 bytes) is longer than the German one (86 bytes).
            case 10:
                return new StringResourceEntry("string:interception_ping_desc", ListUtils.toList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 9623L, 86L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 8815L, 94L)}));
            // Kind 11: German 9710 plus 80 ends before 9790, English 8910 plus 68 ends before
            // 8978.
            case 11:
                return new StringResourceEntry("string:interception_sheet_title", ListUtils.toList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 9710L, 80L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 8910L, 68L)}));
            // Kind 12: German ends before 7365, just ahead of kind 23's German start at 7366.
            case 12:
                return new StringResourceEntry("string:export_servers", ListUtils.toList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 7319L, 46L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 6711L, 42L)}));
            // Kind 13: German 9791 plus 58 ends before 9849, English 8979 plus 54 ends before
            // 9033.
            case 13:
                return new StringResourceEntry("string:interception_solutions", ListUtils.toList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 9791L, 58L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 8979L, 54L)}));
            // Kind 14: German 9850 plus 73 ends before 9923, English 9034 plus 69 ends before
            // 9103.
            case 14:
                return new StringResourceEntry("string:invalid_response_received", ListUtils.toList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 9850L, 73L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 9034L, 69L)}));
            // Kind 15: 22 bytes in each file, German at 9924 and English at 9104.
            case 15:
                return new StringResourceEntry("string:jitter", ListUtils.toList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 9924L, 22L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 9104L, 22L)}));
            // Kind 16: 27 bytes in each file, German at 9947 and English at 9127.
            case 16:
                return new StringResourceEntry("string:label_round", ListUtils.toList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 9947L, 27L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 9127L, 27L)}));
            // Kind 17: German 6851 plus 30 ends before 6881, English 6303 plus 22 ends before
            // 6325; the default branch starts at 6882 and 6326.
            case 17:
                return new StringResourceEntry("string:expand", ListUtils.toList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 6851L, 30L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 6303L, 22L)}));
            // Kind 18: 28 bytes in each file, German at 9975 and English at 9155.
            case 18:
                return new StringResourceEntry("string:label_server", ListUtils.toList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 9975L, 28L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 9155L, 28L)}));
            // Kind 19: German 10004 plus 57 ends before 10061, English 9184 plus 49 ends before
            // 9233.
            case 19:
                return new StringResourceEntry("string:label_timeout_setting", ListUtils.toList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 10004L, 57L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 9184L, 49L)}));
            // Kind 20: the German range (22 bytes) is shorter than the English one (26 bytes).
            case 20:
                return new StringResourceEntry("string:label_type", ListUtils.toList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 10062L, 22L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 9234L, 26L)}));
            // Kind 21: 28 bytes in each file, German at 10085 and English at 9261.
            case 21:
                return new StringResourceEntry("string:licenses", ListUtils.toList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 10085L, 28L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 9261L, 28L)}));
            // Kind 22: 38 bytes in each file, German at 10114 and English at 9290.
            case 22:
                return new StringResourceEntry("string:list_default_badge", ListUtils.toList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 10114L, 38L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 9290L, 38L)}));
            // Kind 23: German 7366 plus 59 ends before 7425, English 6754 plus 47 ends before
            // 6801.
            case 23:
                return new StringResourceEntry("string:export_test_results", ListUtils.toList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 7366L, 59L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 6754L, 47L)}));
            // Kind 24: 26 bytes in each file, German at 10153 and English at 9329.
            case 24:
                return new StringResourceEntry("string:list_label", ListUtils.toList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 10153L, 26L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 9329L, 26L)}));
            // Kind 25: German 10180 plus 33 ends before 10213, English 9356 plus 29 ends before
            // 9385.
            case 25:
                return new StringResourceEntry("string:list_main", ListUtils.toList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 10180L, 33L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 9356L, 29L)}));
            // Kind 26: German 10214 plus 33 ends before 10247, English 9386 plus 29 ends before
            // 9415.
            case 26:
                return new StringResourceEntry("string:list_name", ListUtils.toList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 10214L, 33L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 9386L, 29L)}));
            // Kind 27: German 10248 plus 81 ends before 10329, English 9416 plus 65 ends before
            // 9481.
            case 27:
                return new StringResourceEntry("string:list_one_required", ListUtils.toList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 10248L, 81L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 9416L, 65L)}));
            // Kind 28 has the highest offsets: 39 bytes at German 10330 and English 9482.
            case 28:
                return new StringResourceEntry("string:made_in", ListUtils.toList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 10330L, 39L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 9482L, 39L)}));
            // Any kind other than 0 to 28, such as 29 or -1, lands here: 40 bytes at German 6882
            // and English 6326.
            default:
                return new StringResourceEntry("string:experimental", ListUtils.toList(new ResourceItem[]{new ResourceItem(LocaleCode.of("de"), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values-de/strings.commonMain.cvr", 6882L, 40L), new ResourceItem(EnglishResources.ENGLISH, "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", 6326L, 40L)}));
        }
    }
}
