/*
 * Two event types whose number round-trips through a boolean: 0 stays 0, and any non-zero value
 * reports 1.
 */
package unnamed;

public enum EventType implements NumberedEnum {
  EVENT_TYPE_UNKNOWN(0),
  SESSION_START(1);
  
  @Override
  public final int getNumber() {
    return enabled ? 1 : 0;
  }

  public final boolean enabled;

  private EventType(int value) {
    this.enabled = value != 0;
  }
}
