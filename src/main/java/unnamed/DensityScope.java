/*
 * Converts between dp, sp and px using the density and font scale of whatever densityHolder
 * currently holds, and records a drawing block: recordDrawing wraps the given block in a new
 * DrawCallback and keeps it as drawListener. Conversions that are not computed inline are passed
 * on to StringUtil or StringFormatter, with this scope as the converter.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DensityScope implements DensityConverter {
    public DrawCallback drawListener;
    public DensityHolder densityHolder = Checks.defaultDensityHolder;
    public DensityScope2 drawContent;
    public Function0<? extends DrawResult> drawScope;

    @Override
    public final float getDensity() {
        return ((DensityHolder) densityHolder).getDensity().getDensity();
    }

    @Override
    public final float getFontScale() {
        return ((DensityHolder) densityHolder).getDensity().getFontScale();
    }

    public final long floatToSize(float f) {
        return StringUtil.dpToSp(f, this);
    }

    @Override
    public final long dpSizeToSize(long value) {
        return StringFormatter.dpSizeToSize(value, this);
    }

    @Override
    public final float spToPx(long value) {
        return StringFormatter.spToPx(value, this);
    }

    @Override
    public final int roundToPx(float f) {
        return StringFormatter.roundToPx(f, this);
    }

    @Override
    public final float dpToPx(float f) {
        // A density of 2.0 turns 8 dp into 16 px; pxToDp below divides, giving 8 back.
        return getDensity() * f;
    }

    @Override
    public final long pxToSp(float f) {
        // Goes through dp first, so px to sp depends on the density as well as on floatToSize.
        return floatToSize(pxToDp(f));
    }

    @Override
    public final float spToDp(long value) {
        return StringUtil.spToDp(value, this);
    }

    @Override
    public final float pxToDp(float f) {
        return f / getDensity();
    }

    public final DrawCallback recordDrawing(Function1<? super DensityScope2, Unit> function1) {
        DrawCallback callback = new DrawCallback(0);
        callback.block = (Function1<? super DensityScope2, Unit>) function1;
        drawListener = callback;
        return callback;
    }

    @Override
    public final float intPxToDp(int i) {
        throw null;
    }
}
