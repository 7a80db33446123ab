/*
 * Holds one settings entry as a protocol-buffer lite message with three fields: an enum type kept
 * as its number, a name and a byte payload. Values are written only through the static setters,
 * which take the message as an argument, and read through the getters; new messages come from
 * newBuilder, which asks the shared default instance for a builder, or from parseFrom. The static
 * block registers that default instance under this class when the class is first loaded, after
 * DEFAULT_INSTANCE has been assigned.
 */
package unnamed;

public final class UserSettingsMessage extends ProtoLiteMessage implements ProtoLiteMessageOrBuilder {
    private static final UserSettingsMessage DEFAULT_INSTANCE = new UserSettingsMessage();
    /**
     * Kept as the raw number so values that SettingType does not know survive; getType converts it
     * on each read.
     */
    private int type;
    private String name = "";
    private ProtoByteString payload = ProtoByteString.EMPTY;

    static {
        ProtoLiteMessage.registerDefaultInstance(UserSettingsMessage.class, DEFAULT_INSTANCE);
    }

    public static void setName(UserSettingsMessage message, String value) {
        // getClass() throws NullPointerException on null, so a null value is rejected before the
        // field changes.
        value.getClass();
        message.name = value;
    }

    public static void setPayload(UserSettingsMessage message, ProtoByteString value) {
        value.getClass();
        message.payload = value;
    }

    public static void setType(UserSettingsMessage message, SettingType value) {
        message.type = value.getNumber();
    }

    public static UserSettingsMessageBuilder newBuilder() {
        return (UserSettingsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserSettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserSettingsMessage getDefaultInstanceValue() {
        return UserSettingsMessage.DEFAULT_INSTANCE;
    }

    public static UserSettingsMessage parseFrom(byte[] bytes, ProtoExtensionRegistry extensionRegistry) {
        ProtoLiteMessage result = ProtoLiteMessage.parsePartialFrom(DEFAULT_INSTANCE, bytes, bytes.length, extensionRegistry);
        ProtoLiteMessage.checkInitialized(result);
        return (UserSettingsMessage) result;
    }

    public final ProtoByteString getPayload() {
        return payload;
    }

    public final String getName() {
        return name;
    }

    @Override
    public final Object dynamicMethod(int method, ProtoLiteMessage arg) {
        // Dispatch is on method minus one: for example, method 1 reaches case 0 and returns byte
        // 1, while method 2 matches no case and returns null.
        switch (method - 1)
        {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] fieldInfo = {"", "", ""};
                return new ProtoRawMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
            }
            case 3: {
                return new UserSettingsMessage();
            }
            case 4: {
                return new UserSettingsMessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }

        return null;
    }

    public final SettingType getType()
    {
        SettingType settingType = SettingType.forNumber(this.type);
        if(settingType == null) {
            // Any stored number that forNumber does not map, such as one from a newer sender,
            // reads back as UNRECOGNIZED rather than null.
            settingType = SettingType.UNRECOGNIZED;
        }

        return settingType;
    }

}
