/*
 * Lite message with a status field zzf that defaults to 2, plus a registered default instance.
 * dynamicMethod supplies the message machinery by code. getStatusNumber turns the stored status
 * into a number from 1 to 5.
 */
package unnamed;

public final class StatusMessage extends LiteMessageBase implements LiteMessageAccessor {
    private static final StatusMessage DEFAULT_INSTANCE = new StatusMessage();
    private int zze;
    private int zzf = 2;

    static {
        LiteMessageBase.registerDefaultInstance(StatusMessage.class, DEFAULT_INSTANCE);
    }

    public static StatusMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Codes are 1-based: 1 returns byte 1, 3 structure info, 4 a new message, 5 a builder, and
        // 6 the default instance; others return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] arg = {"", "", FieldTypes.STATUS};
                String fmt = "";
                return new StructureInfo(DEFAULT_INSTANCE, fmt, arg);
            case 3:
                return new StatusMessage();
            case 4:
                return new DefaultMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    public final int getStatusNumber() {
        int stat = this.zzf;
        int result;
        // Stored values 0 to 4 become 1 to 5, and anything else becomes 0. So the default 2 gives
        // 3, and for example 7 gives 0 and then 3.
        switch (stat) {
            case 0:
                result = 1;
                break;
            case 1:
                result = 2;
                break;
            case 2:
                result = 3;
                break;
            case 3:
                result = 4;
                break;
            case 4:
                result = 5;
                break;
            default:
                result = 0;
                break;
        }
        // Unknown values map to 3
        if (result == 0) {
            return 3;
        }
        return result;
    }
}
