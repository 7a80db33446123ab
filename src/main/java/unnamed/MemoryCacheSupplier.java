/*
 * Builds the image loader's memory cache when invoked. It passes a percentage with the context to
 * PercentageSizeSupplier: 0.15 on a low-RAM device and 0.2 otherwise. It then pairs a strong cache
 * with a weak cache according to the builder's reference flags.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.app.ActivityManager;
import android.content.Context;

public final class MemoryCacheSupplier implements Function0 {
    public final ImageLoaderSetup.Builder builderConfig;

    public MemoryCacheSupplier(ImageLoaderSetup.Builder setupBuilder) {
        this.builderConfig = setupBuilder;
    }

    @Override
    public final Object invoke() {
        double d;
        MemoryCacheSpec.Builder builder = new MemoryCacheSpec.Builder();
        Context context = this.builderConfig.context;
        double percent = 0.2d;
        try {
            // If the ActivityManager can't be obtained or the low-RAM query throws, percent stays
            // at 0.2.
            Object service = DrawableHelper.Compat.getSystemService(context, ActivityManager.class);
            Intrinsics.checkNotNull(service);
            if (((ActivityManager) service).isLowRamDevice()) {
                d = 0.15d;
            } else {
                d = percent;
            }
            percent = d;
        } catch (Exception e) {
            // keep the default percentage
        }
        boolean inRange = false;
        // Both values that can reach this point, 0.15 and 0.2, lie in range, so the exception at
        // the end is not reached by them.
        if ((0.0d <= percent) && (percent <= 1.0d)) {
            inRange = true;
        }
        if (inRange) {
            builder.maxSizeFactory = new PercentageSizeSupplier(percent, context);
            // Weak references are held only when the builder enables them; otherwise an empty weak
            // cache is created and still handed to the strong cache.
            WeakCache weakCache = builder.weakReferencesEnabled ? new RealWeakCache() : new EmptyWeakCache();
            StrongCache strongCache;
            if (builder.strongReferencesEnabled) {
                PercentageSizeSupplier sizeFactory = builder.maxSizeFactory;
                if (sizeFactory == null) {
                    throw new IllegalStateException("maxSizeBytesFactory == null".toString());
                }
                long maxSize = ((Number) sizeFactory.invoke()).longValue();
                // The size is computed once at build time; a result of zero or less gives an
                // EmptyStrongCache, and a positive one, for example any byte count above zero,
                // gives a RealStrongCache with that limit.
                strongCache = maxSize > 0L ? new RealStrongCache(maxSize, weakCache) : new EmptyStrongCache(weakCache);
            } else {
                strongCache = new EmptyStrongCache(weakCache);
            }
            return new RealMemoryCache(strongCache, weakCache);
        }
        throw new IllegalArgumentException("percent must be in the range [0.0, 1.0].".toString());
    }
}
