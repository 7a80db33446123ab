/*
 * Extends the progress tint helper for a SeekBar. From styled attributes it may replace the bar's
 * own thumb, keeps a second drawable in the thumb field, and tints that drawable with an optional
 * tint list and mode. drawTickMarks then stamps the stored drawable at every step along the track.
 * Within this class only loadFromAttributes fills that field, so drawing does nothing until it has
 * run with attribute 1 set.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

public final class SeekBarTintHelper extends ProgressTintHelper {
    public final SeekBar seekBar;
    /**
     * Drawn by drawTickMarks at each step; this is not the SeekBar's own thumb, which attribute 0
     * sets.
     */
    public Drawable thumb;
    public ColorStateList tintList = null;
    public PorterDuff.Mode tintMode = null;
    /**
     * hasTint and hasTintMode record whether the matching attribute was present, and applyTint
     * leaves the drawable alone when neither was.
     */
    public boolean hasTint = false;
    public boolean hasTintMode = false;

    public SeekBarTintHelper(SeekBar view) {
        super(view);
        this.seekBar = view;
    }

    @Override
    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        super.loadFromAttributes(attrs, defStyleAttr);
        final SeekBar seekBar = this.seekBar;
        Context context = seekBar.getContext();
        int[] styleable = Styleables.SEEK_BAR;
        StyledAttributes attributes = StyledAttributes.obtain(context, attrs, styleable, defStyleAttr, 0);

        FocusUtils.saveAttributeData(seekBar, seekBar.getContext(), styleable, attrs, attributes.array, defStyleAttr);

        // Attribute 0 replaces the SeekBar's own thumb; attribute 1 below fills this helper's
        // drawable.
        Drawable tickMark = attributes.getDrawableIfKnown(0);
        if (tickMark != null) {
            seekBar.setThumb(tickMark);
        }

        Drawable newThumb = attributes.getDrawable(1);
        Drawable oldThumb = this.thumb;
        if (oldThumb != null) {
            // The outgoing drawable is detached so it no longer invalidates the SeekBar.
            oldThumb.setCallback(null);
        }

        this.thumb = newThumb;
        if (newThumb != null) {
            newThumb.setCallback(seekBar);
            DrawableTint.DirectionOps.setLayoutDirection(newThumb, seekBar.getLayoutDirection());
            if (newThumb.isStateful()) {
                newThumb.setState(seekBar.getDrawableState());
            }

            // This call uses tint values from any earlier load; the call at the end applies the
            // values read below.
            this.applyTint();
        }

        seekBar.invalidate();

        TypedArray typedArray = attributes.array;
        if (typedArray.hasValue(3)) {
            this.tintMode = TintModes.parseTintMode(typedArray.getInt(3, -1), this.tintMode);
            this.hasTintMode = true;
        }

        if (typedArray.hasValue(2)) {
            this.tintList = attributes.getColorStateList(2);
            this.hasTint = true;
        }

        attributes.recycle();
        this.applyTint();
    }

    public final void applyTint() {
        Drawable drawable = this.thumb;
        if (drawable != null && (this.hasTint || this.hasTintMode)) {
            // mutate() makes the tint apply only to this drawable, not to others sharing its
            // constant state.
            drawable = this.thumb = drawable.mutate();
            if (this.hasTint) {
                DrawableTint.TintOps.setTintList(drawable, this.tintList);
            }

            if (this.hasTintMode) {
                DrawableTint.TintOps.setTintMode(this.thumb, this.tintMode);
            }

            if (this.thumb.isStateful()) {
                drawable = this.thumb;
                int[] drawableState = this.seekBar.getDrawableState();
                drawable.setState(drawableState);
            }
        }
    }

    public final void drawTickMarks(Canvas canvas) {
        if (this.thumb != null) {
            int max = this.seekBar.getMax();
            int halfHeight = 1;
            // A max of 1 or less draws nothing.
            if (max > 1) {
                // A negative intrinsic size falls back to a half-extent of 1, while a 10x10
                // drawable gets bounds (-5, -5, 5, 5).
                int width = this.thumb.getIntrinsicWidth();
                int height = this.thumb.getIntrinsicHeight();
                int halfWidth;
                if (width >= 0) {
                    halfWidth = width / 2;
                } else {
                    halfWidth = 1;
                }

                if (height >= 0) {
                    halfHeight = height / 2;
                }

                Drawable tick = this.thumb;
                tick.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
                float trackWidth = (float)(this.seekBar.getWidth() - this.seekBar.getPaddingLeft() - this.seekBar.getPaddingRight());
                // Example: width 300, paddings 20 and 20, and max 4 give a 260px track and 65px
                // spacing, so five marks are drawn at x = 20, 85, 150, 215 and 280.
                float spacing = trackWidth / (float)max;
                // Saving the canvas lets the cumulative translations be undone after the loop.
                int saveCount = canvas.save();
                canvas.translate((float)this.seekBar.getPaddingLeft(), (float)(this.seekBar.getHeight() / 2));

                for (int i = 0; i <= max; ++i) {
                    this.thumb.draw(canvas);
                    canvas.translate(spacing, 0.0F);
                }

                canvas.restoreToCount(saveCount);
            }

        }
    }
}
