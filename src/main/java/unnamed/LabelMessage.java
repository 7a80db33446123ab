/*
 * Message type with one string field, name_, which starts as an empty string rather than null; the
 * static block builds the shared default instance and registers it with GeneratedMessageBase.
 */
package unnamed;

public final class LabelMessage extends GeneratedMessageBase implements eE2 {
    private static final LabelMessage DEFAULT_INSTANCE;
    private int bitField0;
    private String name_ = "";

    static {
        LabelMessage protoMessage = new LabelMessage();
        DEFAULT_INSTANCE = protoMessage;
        GeneratedMessageBase.n(LabelMessage.class, protoMessage);
    }

    @Override // unnamed.GeneratedMessageBase
    public final Object s(int i, GeneratedMessageBase generatedMessageBase) {
        // Requests start at 1: case 0 gives 1, cases 2 to 5 give the descriptor, a new message, a
        // new LabelBuilder and the default, and case 1 or any other gives null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", ""};
                LabelMessage defaultInstance = DEFAULT_INSTANCE;
                return new qE2(defaultInstance, "", objArr);
            case 3:
                return new LabelMessage();
            case 4:
                return new LabelBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
