/*
 * Zero-argument function tied to a HomeFeedFragment. Invoking it starts ReelsActivity with an
 * intent built by IntentFactory from the fragment's context and a null second argument.
 */
package unnamed;

import com.evnetia.androidside.ui.view.dashboard.reels.ReelsActivity;
import com.evnetia.androidside.ui.view.dashboard.reels.ReelsActivity.Companion.IntentFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.evnetia.androidside.ui.view.dashboard.reels.ReelsActivity;

public final class OpenReelsAction extends Lambda<Unit> implements Function0<Unit> {
    final HomeFeedFragment this$0;

    public OpenReelsAction(HomeFeedFragment homeFeedFragment) {
        super(0);
        this.this$0 = homeFeedFragment;
    }

    @Override
    public final Unit invoke() {
        HomeFeedFragment homeFeedFragment = this.this$0;
        // requireContext throws IllegalStateException when the fragment is not attached, so invoke
        // must run only while it is attached.
        homeFeedFragment.startActivity(IntentFactory.INSTANCE.createIntent(homeFeedFragment.requireContext(), null));
        return Unit.INSTANCE;
    }
}
