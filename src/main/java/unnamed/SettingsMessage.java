package unnamed;

public final class SettingsMessage extends GeneratedMessageBase implements MessageContract {
    private static final SettingsMessage DEFAULT_INSTANCE;

    static {
        SettingsMessage settingsResponse = new SettingsMessage();
        DEFAULT_INSTANCE = settingsResponse;
        GeneratedMessageBase.registerDefaultInstance(SettingsMessage.class, settingsResponse);
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsMessage parseFrom(CodedInput input, ExtensionLookup extensions) {
        return (SettingsMessage) GeneratedMessageBase.parseMessage(DEFAULT_INSTANCE, input, extensions);
    }

    // Answers the message runtime's numbered requests; unknown codes yield null.
    @Override
    public final Object invokeMethod(int r, GeneratedMessageBase other) {
        switch (r) {
            case 1:
                return (byte) 1;
            case 3:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 4:
                return new SettingsMessage();
            case 5:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
