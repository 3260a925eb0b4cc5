/*
 * Lets an enum, or any type, report an integer number through getNumber.
 */
package unnamed;

public interface NumberedEnum {
    int getNumber();
}
