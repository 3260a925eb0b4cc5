/*
 * String helpers for multi-line text. trimIndent removes the smallest shared run of leading
 * whitespace, and trimMargin cuts each line up to and including a leading bar. indentLines joins,
 * with newlines, a TransformedSequence built from the input and a PrefixTransform holding four
 * spaces. The two trimming methods share one shape: split into lines, leave out a blank first or
 * last line, change the rest and join them with single newline characters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class TextIndents extends TextUtilsBase {
    public static String trimIndent(String value) {
        List lines = StringUtils.lines(value);
        Iterable lineIterable = (Iterable) lines;
        ArrayList nonBlankLines = new ArrayList<>();
        for (Object line : lineIterable) {
            if (!StringUtils.isBlank((String) line)) {
                nonBlankLines.add(line);
            }
        }

        // Indent of every non-blank line; a line of only whitespace counts its full length.
        ArrayList indents = new ArrayList<>(IterableUtils.collectionSizeOrDefault(nonBlankLines, 10));
        int size = nonBlankLines.size();
        int position = 0;
        while (position < size) {
            String line = (String) nonBlankLines.get(position);
            position++;
            int length = line.length();
            int indent = 0;
            while (true) {
                if (indent >= length) {
                    indent = -1;
                    break;
                }
                if (!CharUtils.isWhitespace(line.charAt(indent))) {
                    break;
                }
                indent++;
            }
            if (indent == -1) {
                indent = line.length();
            }
            indents.add(Integer.valueOf(indent));
        }

        // When there are no non-blank lines, minOrNull gives null and the amount to remove falls
        // back to 0.
        Integer smallestIndent = (Integer) CollectionUtils.minOrNull(indents);
        int minIndent = smallestIndent != null ? smallestIndent.intValue() : 0;
        // Sizes the builder from the input length; the joined result is never longer.
        int resultCapacity = value.length();
        lines.size();
        int lastIndex = ListUtils.lastIndex(lines);
        ArrayList result = new ArrayList<>();
        int index = 0;
        for (Object o : lineIterable) {
            int next = index + 1;
            // index turns negative only after int overflow past Integer.MAX_VALUE lines.
            if (index < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            String line = (String) o;
            // A blank middle line is still kept and passed to drop; only index 0 and lastIndex are
            // left out, and only when they are blank.
            String trimmed = null;
            // Blank first and last lines are dropped.
            if (index != 0 && index != lastIndex || !StringUtils.isBlank(line)) {
                // Example: lines "", "    a", "      b", "" give indents 4 and 6, so minIndent is
                // 4 and only the two middle lines reach drop with 4.
                trimmed = StringUtils.drop(minIndent, line);
            }
            if (trimmed != null) {
                result.add(trimmed);
            }
            index = next;
        }

        StringBuilder builder = new StringBuilder(resultCapacity);
        CollectionUtils.joinTo(result, builder, "\n", null, 124);
        return builder.toString();
    }

    public static String indentLines(String string) {
        StringSequence transform = new StringSequence((byte) 5, string);
        PrefixTransform segment = new PrefixTransform("    ", (byte) 10);
        // Elements are joined with a single newline between them and none after the last.
        return SequenceUtils.joinToString(new TransformedSequence((byte) 1, segment, transform), "\n");
    }

    public static String trimMargin(String value) {
        if (!StringUtils.isBlank("|")) {
            List lines = StringUtils.lines(value);
            int resultCapacity = value.length();
            lines.size();
            int lastIndex = ListUtils.lastIndex(lines);
            ArrayList result = new ArrayList<>();
            int index = 0;
            for (Object o : (Iterable) lines) {
                int next = index + 1;
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                String line = (String) o;
                // Blank first and last lines are dropped.
                if (index != 0 && index != lastIndex || !StringUtils.isBlank(line)) {
                    int length = line.length();
                    // firstNonWhitespace ends at -1 for a line of only whitespace, so such a
                    // middle line is kept unchanged.
                    int firstNonWhitespace = 0;
                    while (true) {
                        if (firstNonWhitespace >= length) {
                            firstNonWhitespace = -1;
                            break;
                        }
                        if (!CharUtils.isWhitespace(line.charAt(firstNonWhitespace))) {
                            break;
                        }
                        firstNonWhitespace++;
                    }
                    String stripped;
                    // Example: "   |a" has its first non-whitespace at 3, so substring(4) gives
                    // "a"; "  b" has no bar there and is kept as is.
                    if (firstNonWhitespace != -1 && line.startsWith("|", firstNonWhitespace)) {
                        stripped = line.substring("|".length() + firstNonWhitespace);
                    } else {
                        stripped = null;
                    }
                    if (stripped != null) {
                        line = stripped;
                    }
                } else {
                    // A null line is how a blank first or last line is left out of result.
                    line = null;
                }
                if (line != null) {
                    result.add(line);
                }
                index = next;
            }

            StringBuilder builder = new StringBuilder(resultCapacity);
            CollectionUtils.joinTo(result, builder, "\n", null, 124);
            return builder.toString();
        }
        Errors.illegalArgument("marginPrefix must be non-blank string.");
        return null;
    }
}
