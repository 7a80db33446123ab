package unnamed;

import com.evnetia.androidside.ui.view.dashboard.reels.ReelsActivity;

public final class OpenReelsAction extends LambdaBase implements NoArgFunction {
    final HomeFeedFragment this$0;

    public OpenReelsAction(HomeFeedFragment homeFeedFragment) {
        super(0);
        this.this$0 = homeFeedFragment;
    }

    @Override
    public final Object invoke() {
        HomeFeedFragment homeFeedFragment = this.this$0;
        int i = ReelsActivity.REELS_REQUEST_CODE;
        // Builds the reels intent with a null second argument and hands it to the fragment. The
        // Unit value means no result.
        homeFeedFragment.k0(ReelsActivity.IntentFactory.createIntent(homeFeedFragment.d0(), null));
        return UnitValue.INSTANCE;
    }
}
