/*
 * A lite protocol message holding one int value. A single default instance is created and
 * registered when the class loads. That instance serves as the prototype for builders and as the
 * default-instance answer.
 */
package unnamed;

public final class PlayerConfig extends LiteMessage implements MessageOrBuilder {
    private static final PlayerConfig DEFAULT_INSTANCE;
    private int value_;

    static {
        PlayerConfig playerConfig = new PlayerConfig();
        DEFAULT_INSTANCE = playerConfig;
        LiteMessage.registerDefaultInstance(PlayerConfig.class, playerConfig);
    }

    public static PlayerConfigBuilder newBuilder() {
        return (PlayerConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PlayerConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PlayerConfig getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The setter is static and writes the given message's field directly, so it changes that
     * instance in place.
     */
    public static void setValue(PlayerConfig playerConfig, int i) {
        playerConfig.value_ = i;
    }

    @Override // unnamed.LiteMessage
    public final Object dynamicMethod(int i, LiteMessage message) {
        // Codes are shifted down by one: 1 returns the byte 1, 3 message info, 4 a new instance, 5
        // a new builder, 6 the default instance, and 2 or any other code null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new PlayerConfigBuilder(DEFAULT_INSTANCE);
                }
                return new PlayerConfig();
            }
            return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
        }
        return (byte) 1;
    }

    public final int getValue() {
        return this.value_;
    }
}
