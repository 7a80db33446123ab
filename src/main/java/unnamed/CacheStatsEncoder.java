/*
 * Writes a storage metrics object as two protobuf-tagged fields through an object encoder context,
 * using one shared stateless instance.
 */
package unnamed;

import java.io.IOException;

public final class CacheStatsEncoder implements ObjectEncoder {
    public static final CacheStatsEncoder INSTANCE = new CacheStatsEncoder();
    /**
     * Field tags 1 and 2 fix the wire numbers for the current and maximum cache sizes, so changing
     * them breaks readers of encoded data.
     */
    public static final FieldDescriptor CURRENT_CACHE_SIZE_KEY = new FieldDescriptor("currentCacheSizeBytes", e5.h(AnnotationMaps.singleEntry(ProtobufTag.class, new ProtobufTagImpl(1))));
    public static final FieldDescriptor MAX_CACHE_SIZE_KEY = new FieldDescriptor("maxCacheSizeBytes", e5.h(AnnotationMaps.singleEntry(ProtobufTag.class, new ProtobufTagImpl(2))));

    @Override
    public final void encode(Object value, Object writer) throws IOException {
        // Both casts assume the caller passes a StorageMetrics and an ObjectEncoderContext;
        // anything else throws ClassCastException.
        StorageMetrics metrics = (StorageMetrics) value;
        ObjectEncoderContext objectencodercontext = (ObjectEncoderContext) writer;
        objectencodercontext.add(CURRENT_CACHE_SIZE_KEY, metrics.currentCacheSizeBytes);
        objectencodercontext.add(MAX_CACHE_SIZE_KEY, metrics.maxCacheSizeBytes);
    }
}
