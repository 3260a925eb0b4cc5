/*
 * Maps enum ordinals to small switch labels: PaymentMode constants get 1 to 3 and ProductKind.SUBS
 * gets 1. Each array is sized to its enum, so every ordinal is in range, and any constant not
 * listed keeps Java's default of 0.
 */
package unnamed;

public abstract class WhenMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] iArr = new int[PaymentMode.values().length];
        $EnumSwitchMapping$0 = iArr;
        iArr[PaymentMode.FREE_TRIAL.ordinal()] = 1;
        iArr[PaymentMode.SINGLE_PAYMENT.ordinal()] = 2;
        iArr[PaymentMode.DISCOUNTED_RECURRING_PAYMENT.ordinal()] = 3;
        int[] iArr2 = new int[ProductKind.values().length];
        $EnumSwitchMapping$1 = iArr2;
        iArr2[ProductKind.SUBS.ordinal()] = 1;
    }
}
