/*
 * Abstract base for writers of protocol-buffer wire-format fields, such as tags, varints,
 * fixed-width integers, strings and nested messages. Subclasses do the writing. The static helpers
 * work out how many bytes a value will take once encoded, so sizes can be known before anything is
 * written.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class CodedOutput extends ByteSink {
    public static final Logger LOGGER = Logger.getLogger(CodedOutput.class.getName());

    /**
     * Read once, when the class is initialised, from UnsafeSupport.ARRAY_OPS_SUPPORTED.
     */
    public static final boolean USE_UNSAFE_WRITE = UnsafeSupport.ARRAY_OPS_SUPPORTED;
    public OutputWriter output;

    public abstract void writeBool(int i, boolean z);

    public abstract void writeByteNoTag(byte b);

    public abstract void writeEnum(int i, int i2);

    public abstract void writeFixed32(int i, int i2);

    public abstract void writeFixed64(int i, long j);

    public abstract void writeFixed64NoTag(long j);

    public abstract void writeInt32(int i, int i2);

    public abstract void writeInt32NoTag(int i);

    public abstract void writeMessage(int i, ByteChunk bytes);

    public abstract void writeRawVarint32(int i);

    public abstract void writeString(int i, String str);

    public abstract void writeUInt32(int i, int i2);

    public abstract void writeUInt32NoTag(int i);

    public abstract void writeUInt64(int i, long j);

    public abstract void writeUInt64NoTag(long j);

    public CodedOutput() {
        super(8);
    }

    public CodedOutput(int i) {
        super(i);
    }

    @Deprecated
    public static int computeGroupSize(int i, SerializableMessage message, MessageSchema schema) {
        int size = ((BaseMessage) message).serializedSize(schema);
        // A group has a start tag and an end tag, so the tag size is counted twice
        int tagSize = computeUInt32SizeNoTag(i << 3);
        return tagSize + tagSize + size;
    }

    /**
     * Negative int32 values are sign-extended to 64 bits on the wire, so they take the full 10
     * bytes. For example, -1 gives 10 while 5 gives 1.
     */
    public static int computeInt32SizeNoTag(int i) {
        if (i >= 0) {
            return computeUInt32SizeNoTag(i);
        }
        return 10;
    }

    /**
     * Size is the varint length prefix plus the UTF-8 byte count. If Utf8Util rejects the text,
     * the count comes from String.getBytes instead. For example, "abc" gives 1 + 3 = 4.
     */
    public static int computeStringSizeNoTag(String str) {
        int length;
        try {
            length = Utf8Util.encodedLength(str);
        } catch (MalformedTextException unused) {
            length = str.getBytes(EncodingConstants.UTF_8).length;
        }
        return computeUInt32SizeNoTag(length) + length;
    }

    /**
     * Each varint byte carries 7 bits, so the masks test for set bits at or above positions 7, 14,
     * 21 and 28. For example, 300 has bits above 7 but none above 14, giving 2. Any negative int
     * has bit 31 set and gives 5.
     */
    public static int computeUInt32SizeNoTag(int i) {
        if ((i & (-128)) == 0) {
            return 1;
        }
        if ((i & (-16384)) == 0) {
            return 2;
        }
        if (((-2097152) & i) == 0) {
            return 3;
        }
        return (i & (-268435456)) == 0 ? 4 : 5;
    }

    /**
     * Below 128 takes 1 byte and negatives take 10. Otherwise the count starts at 2 and grows by
     * 4, 2 or 1 as higher bits are found, shifting j down each time. Trace 2^35: bit 35 is set, so
     * j becomes 128 and i becomes 6, no later test adds, and the result is 6.
     */
    public static int computeUInt64SizeNoTag(long j) {
        if (((-128) & j) == 0) {
            return 1;
        }
        if (j < 0) {
            return 10;
        }
        int i = 2;
        if (((-34359738368L) & j) != 0) {
            j >>>= 28;
            i = 6;
        }
        if (((-2097152) & j) != 0) {
            i += 2;
            j >>>= 14;
        }
        return (j & (-16384)) != 0 ? i + 1 : i;
    }
}
