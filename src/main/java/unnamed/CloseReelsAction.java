/*
 * A no-argument callback that finishes the captured ReelsActivity whenever it is invoked.
 */
package unnamed;

import com.evnetia.androidside.ui.view.dashboard.reels.ReelsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CloseReelsAction extends Lambda<Unit> implements Function0<Unit> {
    final ReelsActivity this$0;

    public CloseReelsAction(ReelsActivity reelsActivity) {
        // The arity passed to Lambda is zero, which matches the Function0 interface.
        super(0);
        this.this$0 = reelsActivity;
    }

    @Override
    public final Unit invoke() {
        this.this$0.finish();
        return Unit.INSTANCE;
    }
}
