/*
 * A protobuf-lite message with two int fields, value and kind, set through static helpers and read
 * through getters. The static block registers a single default instance, and newBuilder and the n
 * dispatcher build on it. n answers the runtime's numbered requests with message info, new
 * instances, builders or the default instance.
 */
package unnamed;

public final class ProtoSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ProtoSettings DEFAULT_INSTANCE;
    public static void setValue(ProtoSettings settings, int value) {
        settings.value = value;
    }
    public static void setKind(ProtoSettings settings, int kind) {
        // Kind 1 cannot be stored. Every other input is shifted down by 2, so kind 3 is stored as
        // 1.
        if (kind == 1) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        settings.kind = kind - 2;
    }

    static {
        ProtoSettings defaultInstance = new ProtoSettings();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration must happen before newBuilder, because createBuilder works from the
        // registered default instance.
        GeneratedMessageLite.registerDefaultInstance(ProtoSettings.class, defaultInstance);
    }

    private int value;
    private int kind;

    public static ProtoSettingsBuilder newBuilder() {
        return (ProtoSettingsBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public ProtoSettings() {

    }

    @Override
    public Object n(int method) {
        // The request number is shifted to a 0-based index. For example, 5 becomes index 4 and
        // returns a new builder, 6 returns the default instance, and unlisted numbers return null.
        int index = method - 1;
        if(index != 0) {
            if(index != 2) {
                if(index != 3) {
                    if(index != 4) {
                        if(index != 5) {
                            return null;
                        } else {
                            return DEFAULT_INSTANCE;
                        }
                    } else {
                        return new ProtoSettingsBuilder(DEFAULT_INSTANCE);
                    }
                } else {
                    return new ProtoSettings();
                }
            } else {
                Object[] objects = new Object[]{"", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
        } else {
            // Index 0 answers with byte 1.
            return (byte) 1;
        }
    }

    public int getValue() {
        return this.value;
    }

    public int getKind() {
        int number = EnumMapper.forNumber(this.kind);
        // A 0 result from EnumMapper.forNumber is reported as 1, the same value setKind rejects.
        return number == 0?1:number;
    }

    public static ProtoSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoSettings getInstance() {
        return DEFAULT_INSTANCE;
    }
}
