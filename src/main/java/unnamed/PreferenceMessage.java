/*
 * Holds a preference as a lite message with a name, two boolean flags and a count, each with a
 * presence bit in bitField0: 1 name, 2 enabled, 4 visible, 8 count. setName stores the name and
 * marks it present in one step. The default instance is registered at class load, and
 * dynamicMethod hands out instances, builders, field info and a lazily built parser through its
 * case table.
 */
package unnamed;

public final class PreferenceMessage extends LiteMessage<PreferenceMessage, PreferenceMessage.Builder> implements LiteMessageOrBuilder {
    private static final PreferenceMessage DEFAULT_INSTANCE;
    private static volatile MessageParser<PreferenceMessage> PARSER;
    private int bitField0;
    private int countFlag_;
    private boolean enabledFlag_;
    private String name_ = "";
    private boolean visibleFlag_;
    public static final class Builder extends LiteMessage.BaseBuilder<PreferenceMessage, Builder> implements LiteMessageOrBuilder {
        /**
         * Reads the name from the message instance the builder works on.
         */
        public final String getValue() {
            return instance.getName();
        }

        public Builder() {
            super(PreferenceMessage.getDefaultInstance());
        }
    }

    public final String getName() {
        return this.name_;
    }

    public static void setName(PreferenceMessage message, String value) {
        // getClass throws NullPointerException for a null value before any field changes, so a
        // null name is never stored or marked present.
        value.getClass();
        message.bitField0 |= 1;
        message.name_ = value;
    }

    public static PreferenceMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Bit 2 tells an explicitly stored false apart from an unset enabled field, since isEnabled
     * returns false in both cases.
     */
    public final boolean hasEnabledFlag() {
        return (this.bitField0 & 2) != 0;
    }

    public final boolean isEnabled() {
        return this.enabledFlag_;
    }

    /**
     * Bit 4 plays the same role for the visible flag.
     */
    public final boolean hasVisibleFlag() {
        return (this.bitField0 & 4) != 0;
    }

    public final boolean isVisible() {
        return this.visibleFlag_;
    }

    /**
     * Bit 8 tells whether a count of 0 was set or is only the default.
     */
    public final boolean hasCountFlag() {
        return (this.bitField0 & 8) != 0;
    }

    public final int getCount() {
        return this.countFlag_;
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (PreferenceMessageSwitchMap.CASES[i - 1]) {
            case 1:
                return new PreferenceMessage();
            case 2:
                return new Builder();
            case 3:
                return new MessageFieldInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // The volatile PARSER is checked without a lock and again under the class lock, so
                // only one parser is created and all threads see it.
                MessageParser<PreferenceMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (PreferenceMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LiteMessage.DefaultParser<>(21);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        PreferenceMessage preferenceMessage = new PreferenceMessage();
        DEFAULT_INSTANCE = preferenceMessage;
        LiteMessage.registerDefaultInstance(PreferenceMessage.class, preferenceMessage);
    }
}
