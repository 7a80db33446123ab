/*
 * Reads one emoji entry out of a binary metadata buffer. The entry is picked by index from a
 * vector of table offsets in the source's root table, and its codepoint vector and id are read
 * from that table. getMetadataBuffer fills a per-thread cursor with the entry's position and
 * vtable bounds, and getCodepoint, getCodepointCount and toString read fields through that cursor.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiMetadata {
    /**
     * There is one cursor per thread, reused by each call on that thread, so a cursor returned
     * earlier is moved by the next getMetadataBuffer call; finish reading before calling again.
     */
    public static final ThreadLocal<MetadataItem> sObjThreadLocal = new ThreadLocal<>();
    public volatile int mHashCode = 0;
    public final androidx.emoji2.text.h mSource;
    public final int mItemIndex;

    public EmojiMetadata(androidx.emoji2.text.h emojiMetadataItem, int id) {
        this.mSource = emojiMetadataItem;
        this.mItemIndex = id;
    }

    public final int getCodepoint(int index) {
        MetadataTable topLevelMap = getMetadataBuffer();
        int compositionOffset = topLevelMap.fieldOffset(16);
        int codepoint;
        if (compositionOffset != 0) {
            ByteBuffer buffer = (ByteBuffer) topLevelMap.buffer;
            int vectorPosition = compositionOffset + topLevelMap.position;
            // The field holds an offset, relative to itself, to the vector, whose first 4 bytes
            // are its length, so element i is at start + 4 + 4 * i; for example, start 120 puts
            // element 2 at 132. Nothing checks index against getCodepointCount().
            codepoint = buffer.getInt(index * 4 + (buffer.getInt(vectorPosition) + vectorPosition + 4));
        } else {
            codepoint = 0;
        }
        return codepoint;
    }

    public final int getCodepointCount() {
        MetadataTable topLevelMap = getMetadataBuffer();
        int compositionOffset = topLevelMap.fieldOffset(16);
        int count;
        if (compositionOffset != 0) {
            int vectorPosition = compositionOffset + topLevelMap.position;
            int lengthPosition = ((ByteBuffer) topLevelMap.buffer).getInt(vectorPosition) + vectorPosition;
            // An absent vector counts as 0, so toString then prints no codepoints.
            count = ((ByteBuffer) topLevelMap.buffer).getInt(lengthPosition);
        } else {
            count = 0;
        }
        return count;
    }

    public final MetadataItem getMetadataBuffer() {
        ThreadLocal<MetadataItem> threadLocal = sObjThreadLocal;
        MetadataItem fbm = threadLocal.get();
        if (fbm == null) {
            fbm = new MetadataItem();
            threadLocal.set(fbm);
        }
        MetadataTable metadataList = mSource.a;
        int compositionOffset = metadataList.fieldOffset(6);
        if (compositionOffset != 0) {
            int listPosition = compositionOffset + metadataList.position;
            int itemsStart = ((ByteBuffer) metadataList.buffer).getInt(listPosition) + listPosition + 4;
            // Each slot holds a 4-byte offset relative to the slot itself, so slot position plus
            // its value gives the entry table.
            int itemPosition = this.mItemIndex * 4 + itemsStart;
            int tablePosition = ((ByteBuffer) metadataList.buffer).getInt(itemPosition) + itemPosition;
            ByteBuffer buffer = (ByteBuffer) metadataList.buffer;
            fbm.buffer = buffer;
            if (buffer != null) {
                fbm.position = tablePosition;
                // Subtracting the table's first int from its position gives its vtable, whose
                // first short is stored as vtableSize.
                int vtableStart = fbm.vtableStart = tablePosition - buffer.getInt(tablePosition);
                fbm.vtableSize = ((ByteBuffer) fbm.buffer).getShort(vtableStart);
            } else {
                fbm.position = 0;
                fbm.vtableStart = 0;
                fbm.vtableSize = 0;
            }
        }
        return fbm;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(super.toString());
        stringBuilder.append(", id:");
        MetadataTable item = getMetadataBuffer();
        int idOffset = item.fieldOffset(4);
        // The id is printed in hex, or 0 when the field is absent.
        stringBuilder.append(Integer.toHexString(idOffset != 0 ? ((ByteBuffer) item.buffer).getInt(idOffset + item.position) : 0));
        stringBuilder.append(", codepoints:");
        int codepointCount2 = getCodepointCount();

        for (int i1 = 0; i1 < codepointCount2; i1 = i1 + 1) {
            stringBuilder.append(Integer.toHexString(getCodepoint(i1)));
            stringBuilder.append(" ");
        }
        return stringBuilder.toString();
    }
}
