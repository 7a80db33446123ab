/*
 * Protobuf-style message holding a list of ProtoItem elements and a separate int count field. A
 * single default instance is created and registered in the static block, and builders, new
 * instances and parsing all start from it. The static setters change a message directly, while
 * dynamicMethod tells the runtime how to make instances, builders and the schema. parseFrom reads
 * a message from a stream through the schema registry and turns every failure into the runtime's
 * parse exception.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgwy;
import com.google.android.gms.internal.ads.zzgzf;

import java.io.IOException;
import java.io.InputStream;

public final class ProtoMessage extends GeneratedMessageBase implements MessageOrBuilder {
    private static final ProtoMessage DEFAULT_INSTANCE;
    /**
     * Starts as the shared empty list, which cannot be modified, so addItem must copy it before
     * the first add.
     */
    private ProtoList zze = ProtoArrayList.EMPTY;
    private int zzd;

    static {
        ProtoMessage instance = new ProtoMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage.class, instance);
    }

    /**
     * Sets the count field directly; it does not need to equal the item list's size.
     */
    public static void setSerializedCount(ProtoMessage message, int value) {
        message.zzd = value;
    }

    public static void addItem(ProtoMessage message, ProtoItem item) {
        ProtoList items = message.zze;
        // Copy-on-write: the shared empty or frozen list is replaced by a mutable copy so the
        // original is never changed.
        if (!items.isModifiable()) {
            message.zze = GeneratedMessageBase.mutableCopy(items);
        }
        message.zze.add(item);
    }

    public static ProtoMessageBuilder newBuilder() {
        return (ProtoMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ProtoList getItems() {
        return zze;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase message) {
        // The runtime numbers its requests from 1, hence the shift: 1 reports the message as
        // initialized, 3 returns the field schema, 4 a fresh instance, 5 a builder and 6 the
        // default instance; 2 and anything else give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Schema descriptor for this message, naming ProtoItem as the element class of the
                // repeated field.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoItem.class});
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default: {
                return null;
            }
        }
    }

    public final int size() {
        return zze.size();
    }

    public final int getSerializedCount() {
        return zzd;
    }

    public final ProtoItem get(int index) {
        return (ProtoItem) zze.get(index);
    }

    public static ProtoMessage parseFrom(InputStream stream, ExtensionRegistry registry) {
        try {
            GeneratedMessageBase defaultInstance = ProtoMessage.DEFAULT_INSTANCE;
            CodedInput input = new StreamCodedInput(stream);
            // Parsing fills a new mutable instance, never the shared default.
            GeneratedMessageBase message = defaultInstance.newMutableInstance();
            try {
                if (false) {
                    throw (zzgwy) null;
                }
                Schema schema = SchemaRegistry.INSTANCE.schemaFor(message.getClass());
                CodedInputReader reader = input.reader;
                schema.mergeFrom(message, reader == null ? new CodedInputReader(input) : reader, registry);
                // Frees the parsed message once all fields are merged, so later setters still work
                // through mutableCopy.
                schema.makeImmutable(message);
            } catch (zzgwy e) {
                zzgwy exception = e;
                // An exception already marked by w is wrapped in a new one before the partly
                // parsed message is attached with r.
                if (exception.w()) {
                    exception = new zzgwy(exception);
                }
                exception.r(message);
                throw exception;
            } catch (zzgzf e) {
                zzgwy exception = new zzgwy(e.getMessage());
                exception.r(message);
                throw exception;
            } catch (IOException e) {
                // An IOException or RuntimeException that only carries a parse exception as its
                // cause is unwrapped and rethrown as that cause.
                if (e.getCause() instanceof zzgwy) {
                    throw (zzgwy) e.getCause();
                }
                zzgwy exception = new zzgwy(e);
                exception.r(message);
                throw exception;
            } catch (RuntimeException e) {
                if (e.getCause() instanceof zzgwy) {
                    throw (zzgwy) e.getCause();
                }
                throw e;
            }
            // Runs after a clean parse to check the message before it is returned.
            GeneratedMessageBase.checkInitialized(message);
            return (ProtoMessage) message;
        } catch (Throwable thrown) {
            // Every failure leaves here unchanged, including checked ones the signature does not
            // declare.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions that the method does not declare.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
