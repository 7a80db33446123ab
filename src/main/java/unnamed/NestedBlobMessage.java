/*
 * Message type with an int level, an optional Header and a ByteInput payload, with a shared
 * default instance built and registered in the static block. Static helpers change a given
 * instance, newBuilder and parseFrom go through the base class using that default, and s() answers
 * the base class's numbered requests.
 */
package unnamed;

public final class NestedBlobMessage extends GeneratedMessageBase implements eE2 {
    private static final NestedBlobMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int level_;
    private Header header_;
    /**
     * payload_ starts as ByteInput.a rather than null.
     */
    private ByteInput payload_ = ByteInput.a;

    static {
        NestedBlobMessage protoMessage = new NestedBlobMessage();
        DEFAULT_INSTANCE = protoMessage;
        GeneratedMessageBase.n(NestedBlobMessage.class, protoMessage);
    }

    public static void clearLevel(NestedBlobMessage protoMessage) {
        protoMessage.level_ = 0;
    }

    public static void setHeader(NestedBlobMessage protoMessage, Header header) {
        header.getClass();
        protoMessage.header_ = header;
        // Only the header sets a presence bit, bit 0 of bitField0; level and payload keep none.
        protoMessage.bitField0 |= 1;
    }

    public static void setPayload(NestedBlobMessage protoMessage, Payload payload) {
        // Unlike setHeader, no null check is made, so a null payload is stored and getPayload
        // returns it.
        protoMessage.payload_ = payload;
    }

    public static DefaultSessionConfig newBuilder() {
        return (DefaultSessionConfig) DEFAULT_INSTANCE.f();
    }

    public static NestedBlobMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same shared object as getDefaultInstance.
     */
    public static NestedBlobMessage getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static NestedBlobMessage parseFrom(ByteInput byteInput, kD2 extensionRegistry) {
        return (NestedBlobMessage) GeneratedMessageBase.j(DEFAULT_INSTANCE, byteInput, extensionRegistry);
    }

    public final Header getHeader() {
        Header defaultInstance = this.header_;
        if (defaultInstance == null) {
            // An unset header falls back to Header.y(), so this getter does not return null.
            defaultInstance = Header.y();
        }
        return defaultInstance;
    }

    public final ByteInput getPayload() {
        return this.payload_;
    }

    @Override // unnamed.GeneratedMessageBase
    public final Object s(int i, GeneratedMessageBase generatedMessageBase) {
        // Cases are the request number minus 1. Case 2 builds the descriptor from four entries,
        // and case 4 returns a DefaultSessionConfig as the builder, which matches the cast in
        // newBuilder.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", "", ""};
                NestedBlobMessage defaultInstance = DEFAULT_INSTANCE;
                return new qE2(defaultInstance, "", objArr);
            case 3:
                return new NestedBlobMessage();
            case 4:
                return new DefaultSessionConfig(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final int getLevel() {
        return this.level_;
    }
}
