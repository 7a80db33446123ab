package unnamed;

import com.evnetia.androidside.ui.view.dashboard.reels.ReelsActivity;

public final class CloseReelsAction extends Lambda implements Function0 {
    final ReelsActivity this$0;

    public CloseReelsAction(ReelsActivity reelsActivity) {
        super(0);
        this.this$0 = reelsActivity;
    }

    /**
     * Finishes the ReelsActivity passed in. This lambda holds a reference to that activity.
     */
    @Override
    public final Object invoke() {
        this.this$0.finish();
        return Unit.INSTANCE;
    }
}
