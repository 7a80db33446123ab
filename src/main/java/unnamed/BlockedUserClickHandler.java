/*
 * Kotlin click callback for the blocked-users list. Given the tapped BlockedUserUIModel, it starts
 * ProfileActivity for that user's id from the hosting UserBlockListActivity, and returns Unit so
 * it fits where a (BlockedUserUIModel) -> Unit function is expected.
 */
package unnamed;

import android.content.Context;

import com.evnetia.androidside.ui.model.settings.BlockedUserUIModel;
import com.evnetia.androidside.ui.view.dashboard.home.profile.ProfileActivity;
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.securityPolicy.userBlocked.UserBlockListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BlockedUserClickHandler extends Lambda<Unit> implements Function1<BlockedUserUIModel, Unit> {
    final UserBlockListActivity activity;

    public BlockedUserClickHandler(UserBlockListActivity activity) {
        // The argument to Lambda is the function's arity, which matches invoke's single parameter.
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(BlockedUserUIModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The activity itself serves as the Context that builds the intent and launches the
        // profile screen.
        Context context = this.activity;
        context.startActivity(ProfileActivity.IntentBuilder.newIntent(context, it.getId()));
        return Unit.INSTANCE;
    }
}
