/*
 * Supplies a single emoji category to the emoji library, built from the code points FIRST through
 * LAST. FacesCategory creates one GlyphEmoji per code point in a static array that all its
 * instances share. Each GlyphEmoji returns a fresh GlyphDrawable that paints its character as
 * text, so no image resource is needed for any emoji.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.evnetia.androidside.R;
import com.vanniktech.emoji.EmojiProvider;
import com.vanniktech.emoji.emoji.Emoji;
import com.vanniktech.emoji.emoji.EmojiCategory;

/**
 * The emoji set that MessagesActivity installs in vanniktech's EmojiManager. No emoji image
 * package is in the build, so the emojis are the Unicode emoticons (U+1F600..U+1F64F), each drawn
 * from the device's own emoji font.
 */
public final class EmojiProviderFactory implements EmojiProvider {
    /**
     * Both bounds are inclusive: LAST - FIRST + 1 gives 0x50, that is 80 emojis.
     */
    private static final int FIRST = 0x1F600;
    private static final int LAST = 0x1F64F;

    private final int kind;

    public EmojiProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public EmojiCategory[] getCategories() {
        // Builds a new one-element array on each call, but the emojis inside it come from the
        // shared static array.
        return new EmojiCategory[] {new FacesCategory()};
    }

    /** The one category: the emoticons. */
    static final class FacesCategory implements EmojiCategory {
        private static final Emoji[] EMOJIS = new Emoji[LAST - FIRST + 1];

        static {
            // The index is the offset from FIRST: 0x1F600 lands at 0 and 0x1F64F at 79.
            for (int codePoint = FIRST; codePoint <= LAST; codePoint++) {
                EMOJIS[codePoint - FIRST] = new GlyphEmoji(codePoint);
            }
        }

        @Override
        public Emoji[] getEmojis() {
            return EMOJIS;
        }

        @Override
        public int getIcon() {
            return R.drawable.ic_emoji;
        }

        @Override
        public int getCategoryName() {
            return R.string.messages_emoji_category;
        }
    }

    /** An emoji drawn as its own character instead of an image resource. */
    static final class GlyphEmoji extends Emoji {
        GlyphEmoji(int codePoint) {
            super(codePoint, new String[0], R.drawable.ic_emoji, false);
        }

        @Override
        public Drawable getDrawable(Context context) {
            // Builds a new drawable on each call; it shares no state with other emojis.
            return new GlyphDrawable(getUnicode());
        }
    }

    /** Draws the text centred in its bounds, sized to them. */
    static final class GlyphDrawable extends Drawable {
        private static final int SIZE = 64;
        private final String text;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        GlyphDrawable(String text) {
            this.text = text;
            paint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            // Text size follows the current bounds and is recomputed on every draw, so bounds 64
            // pixels high give text of 51.2 pixels.
            paint.setTextSize(bounds.height() * 0.8f);
            Paint.FontMetrics metrics = paint.getFontMetrics();
            // Ascent is negative and descent positive, so their mean is the offset of the glyph's
            // vertical middle from the baseline; subtracting it from the centre of the bounds puts
            // the glyph's middle there. With ascent -40 and descent 10, the baseline sits 15
            // pixels below the centre.
            float baseline = bounds.exactCenterY() - (metrics.ascent + metrics.descent) / 2f;
            canvas.drawText(text, bounds.exactCenterX(), baseline, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            // SIZE only sets the preferred size; draw scales the glyph to whatever bounds are set.
            return SIZE;
        }

        @Override
        public int getIntrinsicHeight() {
            return SIZE;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Translucent because only the glyph's pixels are painted and the rest of the bounds
            // stays transparent.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
