/*
 * One-argument Kotlin function that hides the captured progress bar with View.GONE, ignores its
 * Boolean argument, and does nothing when the bar is null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.widget.ProgressBar;

public final class HideProgressBarAction extends Lambda<Unit> implements Function1<Boolean, Unit> {
    final ProgressBar $progressBar;

    public HideProgressBarAction(ProgressBar progressBar) {
        // super(1) gives the lambda's arity of one parameter.
        super(1);
        this.$progressBar = progressBar;
    }

    @Override
    public final Unit invoke(Boolean obj) {
        ProgressBar progressBar = this.$progressBar;
        if (progressBar != null) {
            progressBar.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
