/*
 * Bundles thirty Shape values into one value object: fifteen base slots from display large down to
 * label small, and fifteen emphasized slots with matching names. The constructor fills the base
 * slots from TypographyDefaults and points each emphasized slot at the same object as its base
 * slot. equals, hashCode and toString each walk the thirty fields in declaration order, so adding
 * or removing a field means updating all three and the constructor together.
 */
package unnamed;

public final class Typography
{

    /**
     * The fifteen base slots run from display to headline, title, body and label, each in large,
     * medium and small sizes; all are final and set only in the constructor.
     */
    public final Shape displayLarge;

    public final Shape displayMedium;

    public final Shape displaySmall;

    public final Shape headlineLarge;

    public final Shape headlineMedium;

    public final Shape headlineSmall;

    public final Shape titleLarge;

    public final Shape titleMedium;

    public final Shape titleSmall;

    public final Shape bodyLarge;

    public final Shape bodyMedium;

    public final Shape bodySmall;

    public final Shape labelLarge;

    public final Shape labelMedium;

    public final Shape labelSmall;

    /**
     * The emphasized slots mirror the base slots one to one; after construction each holds the
     * same Shape reference as its base counterpart, not a copy, so giving one its own value needs
     * a separate assignment.
     */
    public final Shape displayLargeEmphasized;

    public final Shape displayMediumEmphasized;

    public final Shape displaySmallEmphasized;

    public final Shape headlineLargeEmphasized;

    public final Shape headlineMediumEmphasized;

    public final Shape headlineSmallEmphasized;

    public final Shape titleLargeEmphasized;

    public final Shape titleMediumEmphasized;

    public final Shape titleSmallEmphasized;

    public final Shape bodyLargeEmphasized;

    public final Shape bodyMediumEmphasized;

    public final Shape bodySmallEmphasized;

    public final Shape labelLargeEmphasized;

    public final Shape labelMediumEmphasized;

    public final Shape labelSmallEmphasized;

    public Typography() {
        // Defaults are read into locals first and then stored, so every instance built here starts
        // from the values TypographyDefaults holds at that moment.
        final Shape displayLarge = TypographyDefaults.displayLarge;
        final Shape displayMedium = TypographyDefaults.displayMedium;
        final Shape displaySmall = TypographyDefaults.displaySmall;
        final Shape headlineLarge = TypographyDefaults.headlineLarge;
        final Shape headlineMedium = TypographyDefaults.headlineMedium;
        final Shape headlineSmall = TypographyDefaults.headlineSmall;
        final Shape titleLarge = TypographyDefaults.titleLarge;
        final Shape titleMedium = TypographyDefaults.titleMedium;
        final Shape titleSmall = TypographyDefaults.titleSmall;
        final Shape bodyLarge = TypographyDefaults.bodyLarge;
        final Shape bodyMedium = TypographyDefaults.bodyMedium;
        final Shape bodySmall = TypographyDefaults.bodySmall;
        final Shape labelLarge = TypographyDefaults.labelLarge;
        final Shape labelMedium = TypographyDefaults.labelMedium;
        final Shape labelSmall = TypographyDefaults.labelSmall;
        // Base fields are assigned in declaration order, and each receives the exact object held
        // by TypographyDefaults, so instances share those Shape objects.
        this.displayLarge = displayLarge;
        this.displayMedium = displayMedium;
        this.displaySmall = displaySmall;
        this.headlineLarge = headlineLarge;
        this.headlineMedium = headlineMedium;
        this.headlineSmall = headlineSmall;
        this.titleLarge = titleLarge;
        this.titleMedium = titleMedium;
        this.titleSmall = titleSmall;
        this.bodyLarge = bodyLarge;
        this.bodyMedium = bodyMedium;
        this.bodySmall = bodySmall;
        this.labelLarge = labelLarge;
        this.labelMedium = labelMedium;
        this.labelSmall = labelSmall;
        // These assignments read the base fields through this, so they must stay after the base
        // assignments; Java rejects reading a final field before it has been assigned.
        this.displayLargeEmphasized = this.displayLarge;
        this.displayMediumEmphasized = this.displayMedium;
        this.displaySmallEmphasized = this.displaySmall;
        this.headlineLargeEmphasized = this.headlineLarge;
        this.headlineMediumEmphasized = this.headlineMedium;
        this.headlineSmallEmphasized = this.headlineSmall;
        this.titleLargeEmphasized = this.titleLarge;
        this.titleMediumEmphasized = this.titleMedium;
        this.titleSmallEmphasized = this.titleSmall;
        this.bodyLargeEmphasized = this.bodyLarge;
        this.bodyMediumEmphasized = this.bodyMedium;
        this.bodySmallEmphasized = this.bodySmall;
        this.labelLargeEmphasized = this.labelLarge;
        this.labelMediumEmphasized = this.labelMedium;
        this.labelSmallEmphasized = this.labelSmall;
    }

    public final boolean equals(final Object other) {
        // Identity skips all thirty comparisons.
        if (this == other) {
            return true;
        }
        // Only another Typography can be equal, and because the class is final no subclass can
        // take part.
        if (other instanceof Typography == false) {
            return false;
        }
        final Typography typography = (Typography) other;
        // Fields are compared with Checks.areEqual one at a time in declaration order, and the
        // first mismatch returns false without checking the rest.
        if (Checks.areEqual(this.displayLarge, typography.displayLarge) == false) {
            return false;
        }
        if (Checks.areEqual(this.displayMedium, typography.displayMedium) == false) {
            return false;
        }
        if (Checks.areEqual(this.displaySmall, typography.displaySmall) == false) {
            return false;
        }
        if (Checks.areEqual(this.headlineLarge, typography.headlineLarge) == false) {
            return false;
        }
        if (Checks.areEqual(this.headlineMedium, typography.headlineMedium) == false) {
            return false;
        }
        if (Checks.areEqual(this.headlineSmall, typography.headlineSmall) == false) {
            return false;
        }
        if (Checks.areEqual(this.titleLarge, typography.titleLarge) == false) {
            return false;
        }
        if (Checks.areEqual(this.titleMedium, typography.titleMedium) == false) {
            return false;
        }
        if (Checks.areEqual(this.titleSmall, typography.titleSmall) == false) {
            return false;
        }
        if (Checks.areEqual(this.bodyLarge, typography.bodyLarge) == false) {
            return false;
        }
        if (Checks.areEqual(this.bodyMedium, typography.bodyMedium) == false) {
            return false;
        }
        if (Checks.areEqual(this.bodySmall, typography.bodySmall) == false) {
            return false;
        }
        if (Checks.areEqual(this.labelLarge, typography.labelLarge) == false) {
            return false;
        }
        if (Checks.areEqual(this.labelMedium, typography.labelMedium) == false) {
            return false;
        }
        if (Checks.areEqual(this.labelSmall, typography.labelSmall) == false) {
            return false;
        }
        // Emphasized slots are compared too, even though the constructor aliases them to the base
        // slots, so two instances match only if all thirty pairs pass Checks.areEqual.
        if (Checks.areEqual(this.displayLargeEmphasized, typography.displayLargeEmphasized) == false) {
            return false;
        }
        if (Checks.areEqual(this.displayMediumEmphasized, typography.displayMediumEmphasized) == false) {
            return false;
        }
        if (Checks.areEqual(this.displaySmallEmphasized, typography.displaySmallEmphasized) == false) {
            return false;
        }
        if (Checks.areEqual(this.headlineLargeEmphasized, typography.headlineLargeEmphasized) == false) {
            return false;
        }
        if (Checks.areEqual(this.headlineMediumEmphasized, typography.headlineMediumEmphasized) == false) {
            return false;
        }
        if (Checks.areEqual(this.headlineSmallEmphasized, typography.headlineSmallEmphasized) == false) {
            return false;
        }
        if (Checks.areEqual(this.titleLargeEmphasized, typography.titleLargeEmphasized) == false) {
            return false;
        }
        if (Checks.areEqual(this.titleMediumEmphasized, typography.titleMediumEmphasized) == false) {
            return false;
        }
        if (Checks.areEqual(this.titleSmallEmphasized, typography.titleSmallEmphasized) == false) {
            return false;
        }
        if (Checks.areEqual(this.bodyLargeEmphasized, typography.bodyLargeEmphasized) == false) {
            return false;
        }
        if (Checks.areEqual(this.bodyMediumEmphasized, typography.bodyMediumEmphasized) == false) {
            return false;
        }
        if (Checks.areEqual(this.bodySmallEmphasized, typography.bodySmallEmphasized) == false) {
            return false;
        }
        if (Checks.areEqual(this.labelLargeEmphasized, typography.labelLargeEmphasized) == false) {
            return false;
        }
        if (Checks.areEqual(this.labelMediumEmphasized, typography.labelMediumEmphasized) == false) {
            return false;
        }
        if (Checks.areEqual(this.labelSmallEmphasized, typography.labelSmallEmphasized) == false) {
            return false;
        }
        // Reached only when all thirty pairs matched; two instances built by the no-argument
        // constructor hold the same default references in every slot.
        return true;
    }

    public final int hashCode() {
        // The chain starts from displayLarge's hash times 31. It then passes each following field,
        // from displayMedium outward, to ClockUtil.combineHash with 31, and adds
        // labelSmallEmphasized's hash last without a multiplier; if displayLarge hashes to 2, the
        // chain starts at 62. It covers exactly the fields equals checks, so equal instances hash
        // the same, and changing the nesting order changes every result.
        return this.labelSmallEmphasized.hashCode() + ClockUtil.combineHash(this.labelMediumEmphasized, ClockUtil.combineHash(this.labelLargeEmphasized, ClockUtil.combineHash(this.bodySmallEmphasized, ClockUtil.combineHash(this.bodyMediumEmphasized, ClockUtil.combineHash(this.bodyLargeEmphasized, ClockUtil.combineHash(this.titleSmallEmphasized, ClockUtil.combineHash(this.titleMediumEmphasized, ClockUtil.combineHash(this.titleLargeEmphasized, ClockUtil.combineHash(this.headlineSmallEmphasized, ClockUtil.combineHash(this.headlineMediumEmphasized, ClockUtil.combineHash(this.headlineLargeEmphasized, ClockUtil.combineHash(this.displaySmallEmphasized, ClockUtil.combineHash(this.displayMediumEmphasized, ClockUtil.combineHash(this.displayLargeEmphasized, ClockUtil.combineHash(this.labelSmall, ClockUtil.combineHash(this.labelMedium, ClockUtil.combineHash(this.labelLarge, ClockUtil.combineHash(this.bodySmall, ClockUtil.combineHash(this.bodyMedium, ClockUtil.combineHash(this.bodyLarge, ClockUtil.combineHash(this.titleSmall, ClockUtil.combineHash(this.titleMedium, ClockUtil.combineHash(this.titleLarge, ClockUtil.combineHash(this.headlineSmall, ClockUtil.combineHash(this.headlineMedium, ClockUtil.combineHash(this.headlineLarge, ClockUtil.combineHash(this.displaySmall, ClockUtil.combineHash(this.displayMedium, this.displayLarge.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        // Lists all thirty fields in declaration order with each Shape's own toString output,
        // giving text of the form Typography(displayLarge=..., ..., labelSmallEmphasized=...).
        return "Typography(displayLarge=" + this.displayLarge + ", displayMedium=" + this.displayMedium + "," + "displaySmall=" + this.displaySmall + ", headlineLarge=" + this.headlineLarge + ", headlineMedium=" + this.headlineMedium + ", headlineSmall=" + this.headlineSmall + ", titleLarge=" + this.titleLarge + ", titleMedium=" + this.titleMedium + ", titleSmall=" + this.titleSmall + ", bodyLarge=" + this.bodyLarge + ", bodyMedium=" + this.bodyMedium + ", bodySmall=" + this.bodySmall + ", labelLarge=" + this.labelLarge + ", labelMedium=" + this.labelMedium + ", labelSmall=" + this.labelSmall + ", displayLargeEmphasized=" + this.displayLargeEmphasized + ", displayMediumEmphasized=" + this.displayMediumEmphasized + ", displaySmallEmphasized=" + this.displaySmallEmphasized + ", headlineLargeEmphasized=" + this.headlineLargeEmphasized + ", headlineMediumEmphasized=" + this.headlineMediumEmphasized + ", headlineSmallEmphasized=" + this.headlineSmallEmphasized + ", titleLargeEmphasized=" + this.titleLargeEmphasized + ", titleMediumEmphasized=" + this.titleMediumEmphasized + ", titleSmallEmphasized=" + this.titleSmallEmphasized + ", bodyLargeEmphasized=" + this.bodyLargeEmphasized + ", bodyMediumEmphasized=" + this.bodyMediumEmphasized + ", bodySmallEmphasized=" + this.bodySmallEmphasized + ", labelLargeEmphasized=" + this.labelLargeEmphasized + ", labelMediumEmphasized=" + this.labelMediumEmphasized + ", labelSmallEmphasized=" + this.labelSmallEmphasized + ")";
    }
}
