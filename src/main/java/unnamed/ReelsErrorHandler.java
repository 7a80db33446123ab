/*
 * Error callback for ReelsActivity. It converts the throwable into an API error with
 * asResponseErrorV3 and shows that error's message, passing CloseReelsAction as the message's
 * action.
 */
package unnamed;

import com.evnetia.androidside.api.ApiHelperExtensionsKt;
import com.evnetia.androidside.ui.view.dashboard.reels.ReelsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReelsErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
	final ReelsActivity this$0;

	public ReelsErrorHandler(ReelsActivity reelsActivity) {
		super(1);
		this.this$0 = reelsActivity;
	}

	@Override
	public Unit invoke(Throwable th) {
		ReelsActivity reelsActivity = this.this$0;
		// A null throwable fails here, before any message is shown.
		Intrinsics.checkNotNull(th);
		MessageHelper.showMessage(reelsActivity, ApiHelperExtensionsKt.asResponseErrorV3(th).getMessage(), new CloseReelsAction(this.this$0));
		return Unit.INSTANCE;
	}
}
