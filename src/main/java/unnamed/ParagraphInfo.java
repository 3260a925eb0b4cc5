/*
 * Describes where one paragraph sits within a larger text: its character range, its line range,
 * and its top and bottom. toAbsoluteOffset shifts a packed paragraph-local range by the
 * paragraph's start index to give a text-wide range. toLocalIndex clamps a text-wide index into
 * the paragraph and makes it local. equals compares the paragraph by identity and every other
 * field by value, and hashCode mixes the same fields.
 */
package unnamed;

public final class ParagraphInfo {
    public final int endIndex;
    public final int endLineIndex;
    public final Paragraph paragraph;
    public final int startIndex;
    public final int startLineIndex;
    public final float top;
    public final float bottom;

    public ParagraphInfo(Paragraph paragraph, int i, int i2, int i3, int i4, float f, float f2) {
        this.paragraph = paragraph;
        this.startIndex = i;
        this.endIndex = i2;
        this.startLineIndex = i3;
        this.endLineIndex = i4;
        this.top = f;
        this.bottom = f2;
    }

    /**
     * j packs a start in its high 32 bits and an end in its low 32 bits.
     */
    public final long toAbsoluteOffset(long j, boolean z) {
        // When z is set, the unspecified marker is passed through unshifted instead of being
        // offset like a real range.
        if (z) {
            long j2 = TextLayoutOffset.UNSPECIFIED;
            if (TextLayoutOffset.matches(j, j2)) {
                return j2;
            }
        }
        int i = TextLayoutOffset.UNSPECIFIED_INT;
        int i2 = this.startIndex;
        // Example: with startIndex 100, the local range (3, 7) becomes (103, 107).
        return CommonUtils.packTextRange(((int) (j >> 32)) + i2, ((int) (j & 4294967295L)) + i2);
    }

    public final int toLocalIndex(int i) {
        int i2 = this.endIndex;
        int i3 = this.startIndex;
        // Example: with startIndex 100 and endIndex 150, index 170 clamps to 150 and gives 50, and
        // index 90 clamps to 100 and gives 0.
        return FloatMath.clamp(i, i3, i2) - i3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof ParagraphInfo)) {
                ParagraphInfo paragraphInfo = (ParagraphInfo) obj;
                if (this.paragraph == paragraphInfo.paragraph) {
                    // Float.compare counts NaN as equal to itself and tells 0.0 from -0.0, which
                    // keeps equals consistent with Float.hashCode.
                    if ((this.startIndex == paragraphInfo.startIndex) && this.endIndex == paragraphInfo.endIndex && this.startLineIndex == paragraphInfo.startLineIndex && this.endLineIndex == paragraphInfo.endLineIndex && Float.compare(this.top, paragraphInfo.top) == 0 && Float.compare(this.bottom, paragraphInfo.bottom) == 0) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bottom) + PrefixUtils.combineFloat(this.top, LocaleCode.combineInt(this.endLineIndex, LocaleCode.combineInt(this.startLineIndex, LocaleCode.combineInt(this.endIndex, LocaleCode.combineInt(this.startIndex, this.paragraph.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        Paragraph paragraph = this.paragraph;
        int i = this.startIndex;
        int i2 = this.endIndex;
        int i3 = this.startLineIndex;
        int i4 = this.endLineIndex;
        float f = this.top;
        float f2 = this.bottom;
        StringBuilder sb = new StringBuilder("ParagraphInfo(paragraph=");
        sb.append(paragraph);
        sb.append(", startIndex=");
        sb.append(i);
        sb.append(", endIndex=");
        sb.append(i2);
        sb.append(", startLineIndex=");
        sb.append(i3);
        sb.append(", endLineIndex=");
        sb.append(i4);
        sb.append(", top=");
        sb.append(f);
        sb.append(", bottom=");
        sb.append(f2);
        sb.append(")");
        return sb.toString();
    }
}
