/*
 * Wraps an already decoded Bitmap as a resource without decoding anything. Width, height and
 * options are ignored, and handles accepts every source, so a source that is not a Bitmap fails in
 * decode with a ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapResourceDecoder implements ResourceDecoder {
    @Override
    public final Resource decode(Object source, int width, int height, Options options) {
        Bitmap bitmap = (Bitmap) source;
        return new BitmapResource(bitmap);
    }

    @Override
    public final boolean handles(Object source, Options options) {
        return true;
    }

    public static final class BitmapResource implements Resource {
        public final Bitmap bitmap;

        public BitmapResource(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public final Class<Bitmap> getResourceClass() {
            return Bitmap.class;
        }

        @Override
        public final Object get() {
            return this.bitmap;
        }

        @Override
        public final int getSize() {
            // The size is the held bitmap's byte count as computed by BitmapUtil.
            return BitmapUtil.getByteSize(this.bitmap);
        }

        /**
         * The body is empty, so the bitmap is not recycled here.
         */
        @Override
        public final void recycle() {
        }
    }
}
