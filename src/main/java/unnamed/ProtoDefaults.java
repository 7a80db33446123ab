/*
 * Defines two setting keys with defaults: buffer options made from two builders created with the
 * same value, and an enabled flag set to false.
 */
package unnamed;

public final class ProtoDefaults {

  public static final SettingKeys.Key<BufferOptions> DEFAULT_OPTIONS;

  public static final SettingKeys.Key<Boolean> DEFAULT_ENABLED;

  static {
    // The value is checked before each builder is created with it.
    BufferLimits.check(4096);
    MessageBuffer.Builder first = new MessageBuffer.Builder(4096);
    BufferLimits.check(4096);
    MessageBuffer.Builder second = new MessageBuffer.Builder(4096);
    DEFAULT_OPTIONS = new SettingKeys.Key<>(new BufferOptions(first, second));
    DEFAULT_ENABLED = new SettingKeys.Key<>(Boolean.FALSE);
  }
}
