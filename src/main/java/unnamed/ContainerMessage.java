/*
 * Message type holding a ContainerConfig and an int status, with a shared default instance built
 * and registered with GeneratedMessageBase in the static block. Static helpers change a given
 * instance, while newBuilder and parseFrom go through the base class using that default. s()
 * answers the base class's numbered requests.
 */
package unnamed;

public final class ContainerMessage extends GeneratedMessageBase implements eE2 {
    private static final ContainerMessage DEFAULT_INSTANCE;
    private int bitField0;
    private ContainerConfig config_;
    private int status_;

    static {
        ContainerMessage protoMessage = new ContainerMessage();
        DEFAULT_INSTANCE = protoMessage;
        GeneratedMessageBase.n(ContainerMessage.class, protoMessage);
    }

    public static void clearStatus(ContainerMessage protoMessage) {
        protoMessage.status_ = 0;
    }

    public static void setConfig(ContainerMessage protoMessage, ContainerConfig containerConfig) {
        // getClass() throws NullPointerException on a null config before any field is changed.
        containerConfig.getClass();
        protoMessage.config_ = containerConfig;
        // Bit 0 of bitField0 records that config_ was set; clearStatus touches no bit.
        protoMessage.bitField0 |= 1;
    }

    public static ContainerBuilder newBuilder() {
        return (ContainerBuilder) DEFAULT_INSTANCE.f();
    }

    public static ContainerMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ContainerMessage parseFrom(ByteInput byteInput, kD2 extensionRegistry) {
        return (ContainerMessage) GeneratedMessageBase.j(DEFAULT_INSTANCE, byteInput, extensionRegistry);
    }

    @Override // unnamed.GeneratedMessageBase
    public final Object s(int i, GeneratedMessageBase generatedMessageBase) {
        // Requests are numbered from 1, so i - 1 maps request 1 to case 0. Case 2 builds the
        // descriptor from objArr, cases 3 to 5 give a new message, a new ContainerBuilder and the
        // shared default, and case 1 or any unknown number gives null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                ContainerMessage defaultInstance = DEFAULT_INSTANCE;
                return new qE2(defaultInstance, "", objArr);
            case 3:
                return new ContainerMessage();
            case 4:
                return new ContainerBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final int getStatus() {
        return this.status_;
    }

    public final ContainerConfig getConfig() {
        ContainerConfig defaultInstance = this.config_;
        // An unset config falls back to ContainerConfig.x(), so this getter does not return null.
        if (defaultInstance == null) {
            defaultInstance = ContainerConfig.x();
        }
        return defaultInstance;
    }
}
