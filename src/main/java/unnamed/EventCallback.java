/*
 * Event listener contract with one abstract method, handleEvent. isActive, isReady and
 * isTransparent default to false, true and false.
 */
package unnamed;

public interface EventCallback extends Listener2 {
    default boolean isActive() {
        return false;
    }

    default boolean isReady() {
        return true;
    }

    void handleEvent(ValueWriter pointerEvent);

    default boolean isTransparent() {
        return false;
    }

}
