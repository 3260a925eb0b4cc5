/*
 * NavigationEvent carrying one packed long point. Equality compares points through
 * OffsetUtils.isEqual, and the hash uses the raw long.
 */
package unnamed;

public final class EnterEvent extends NavigationEvent {
    public final long point;

    public EnterEvent(long point) {
        this.point = point;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnterEvent)) {
            return false;
        }
        EnterEvent enterEvent = (EnterEvent) obj;
        if (!OffsetUtils.isEqual(this.point, enterEvent.point)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Long.hashCode(this.point);
    }

    public String toString() {
        // The text is "Enter(point=" followed by the OffsetUtils rendering of the point and ")".
        return LocaleCode.concat("Enter(point=", OffsetUtils.toText(this.point), ")");
    }
}
