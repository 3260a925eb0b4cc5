/*
 * Four store kinds; their declaration order fixes each constant's ordinal.
 */
package unnamed;

public enum StoreType {
    TEST_STORE,
    PLAY_STORE,
    AMAZON,
    GALAXY
}
