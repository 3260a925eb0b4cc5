/*
 * Defines a message with three fields: an int version, an optional nested cy6 params message and a
 * na0 key value. Whether params is present is tracked in bit 0 of bitField0_. parseFrom and
 * newBuilder both start from the single DEFAULT_INSTANCE, which the static block registers through
 * b92.u. The base class calls i(int), which returns the field layout, new instances, a builder,
 * the default instance or a lazily built shared parser.
 */
package unnamed;

public final class ConfigMessage extends b92 {

  public static final int VERSION_FIELD_NUMBER = 1;
  public static final int PARAMS_FIELD_NUMBER = 2;
  public static final int KEY_VALUE_FIELD_NUMBER = 3;

  /**
   * Only bit 0 is used, and only setParams sets it; setting the version or the key value leaves
   * the bits unchanged.
   */
  private int bitField0_;
  private int version_;
  private cy6 params_;
  /**
   * Starts as na0.b rather than null, so getKeyValue has a value before any setter runs.
   */
  private na0 keyValue_ = na0.b;

  static {
    ConfigMessage tmp = new ConfigMessage();
    DEFAULT_INSTANCE = tmp;
    b92.u(ConfigMessage.class, tmp);
  }
  private static final ConfigMessage DEFAULT_INSTANCE;
  /**
   * Volatile so that the double-checked initialisation in i(6) publishes a fully built parser to
   * other threads.
   */
  private static volatile s54 PARSER;

  public static ConfigMessage parseFrom(na0 byteString, bx1 extensionRegistryLite) {
    return (ConfigMessage) b92.s(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
  }

  public static vx6 newBuilder() {
    return (vx6) DEFAULT_INSTANCE.h();
  }

  public final void setKeyValue(ja0 byteString) {
    this.keyValue_ = byteString;
  }

  public final void setParams(cy6 paramsMessage) {
    this.params_ = paramsMessage;
    this.bitField0_ |= 1;
  }

  @Override
  public final Object i(int i) {
    switch (StringUtils.ordinalOf(i)) {
      case 0: return (byte) 1;
      case 2: return new gt4(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "version_", "params_", "keyValue_"});
      case 3: return new ConfigMessage();
      case 4: return new vx6(DEFAULT_INSTANCE);
      case 5: return DEFAULT_INSTANCE;
      // Reads the volatile field once, then checks it again under the class lock, so concurrent
      // first callers create only one z82.
      case 6:
        s54 parser = PARSER;
        if (parser == null) {
          synchronized (ConfigMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new z82();
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        throw null;
    }
  }

  public final na0 getKeyValue() {
    return this.keyValue_;
  }

  public final cy6 getParams() {
    cy6 params = this.params_;
    // Falls back to cy6.w() when params was never set, so callers never receive null from this
    // getter.
    return params == null ? cy6.w() : params;
  }

  public final int getVersion() {
    return this.version_;
  }
}
