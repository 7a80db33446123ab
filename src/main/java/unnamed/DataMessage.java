/*
 * Lite message type with a shared default instance that is registered when the class loads.
 * dynamicMethod dispatches on a 1-based code and returns an initialization marker, message info, a
 * new instance, a builder or the default instance.
 */
package unnamed;

public final class DataMessage extends GeneratedMessageBase implements MessageAccessor {
    private static final DataMessage DEFAULT_INSTANCE = new DataMessage();

    private int zzd;
    private int zze;
    private Payload zzf;
    private Payload zzg;
    private Payload zzh;
    private int zzj;
    /**
     * Starts as ProtoArrayList.EMPTY rather than null.
     */
    private ProtoList zzi = ProtoArrayList.EMPTY;

    static {
        GeneratedMessageBase.registerDefaultInstance(DataMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase arg) {
        // Codes are 1-based: 1 returns byte 1, 3 returns message info over the default instance, 4
        // a new empty message, 5 a builder, and 6 the default instance; 2 and unknown codes return
        // null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] argArray = {"", "", "", "", "", "", Payload.class, ""};

                String string = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, string, argArray);
            case 3:
                return new DataMessage();
            case 4:
                return new DataMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

}
