/*
 * Three payment modes; their order fixes each constant's ordinal, 0 to 2.
 */
package unnamed;

public enum PaymentMode {
    FREE_TRIAL,
    SINGLE_PAYMENT,
    DISCOUNTED_RECURRING_PAYMENT
}
