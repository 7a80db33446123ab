package unnamed;

import android.widget.ProgressBar;

public final class HideProgressBarAction extends Lambda implements Function1 {
    final ProgressBar $progressBar;

    public HideProgressBarAction(ProgressBar progressBar) {
        super(1);
        this.$progressBar = progressBar;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        ProgressBar progressBar = this.$progressBar;
        if (progressBar != null) {
            progressBar.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
