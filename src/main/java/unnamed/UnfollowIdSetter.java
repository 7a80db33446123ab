/*
 * RxJava consumer that FollowViewModel.unfollow attaches through doOnSuccess. It stamps the stored
 * target id onto the SimpleResponse, rejecting a null one, so unfollowStatus reports which user
 * was unfollowed.
 */
package unnamed;

import com.evnetia.androidside.api.common.SimpleResponse;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class UnfollowIdSetter<T> implements Consumer {
    public final String targetId;

    public UnfollowIdSetter(String targetId) {
        this.targetId = targetId;
    }

    @Override
    public final void accept(Object value) {
        SimpleResponse response = (SimpleResponse)value;
        Intrinsics.checkNotNullParameter(response, "it");
        response.setId(this.targetId);
    }
}
