/*
 * Protobuf-lite style message with three fields and one default instance, which is registered with
 * the base class at class load.
 */
package unnamed;

public final class DefaultProtoMessage extends GeneratedMessageBase implements ProtoMessage {
    private static final DefaultProtoMessage DEFAULT_INSTANCE = new DefaultProtoMessage();
    private int flags;
    private int count;
    private long timestamp;

    static {
        GeneratedMessageBase.registerDefaultInstance(DefaultProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int type, GeneratedMessageBase message) {
        // The code is decremented first. Then 0 gives byte 1, 2 schema info, 3 a new message, 4 a
        // builder over the default, and 5 the default itself; any other code gives null.
        type--;
        if (type != 0) {
            if (type == 2) {
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldVerifier.INSTANCE, ""});
            }
            if (type != 3) {
                if (type != 4) {
                    if (type != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new DefaultProtoBuilder(DEFAULT_INSTANCE);
            }
            return new DefaultProtoMessage();
        }
        return (byte) 1;
    }

    public DefaultProtoMessage() {
        // A new message starts with timestamp -1, not 0.
        this.timestamp = -1L;
    }
}
