package unnamed;

import android.app.Application;

import com.evnetia.androidside.api.common.SimpleResponse;
import com.evnetia.androidside.api.home.IHomeService;
import com.evnetia.androidside.api.profile.FollowRequest;
import com.evnetia.androidside.api.profile.FollowResponse;

/**
 * Sends follow and unfollow requests through homeService and publishes each outcome to
 * followStatus or unfollowStatus.
 */
public final class FollowViewModel extends BaseViewModel {

    public final IHomeService homeService;

    public final Dq0<FollowResponse> followResult;
    public final Dq0<FollowResponse> unfollowResult;

    public final Dq0<SimpleResponse> followStatus;
    public final Dq0<SimpleResponse> unfollowStatus;


    public FollowViewModel(Application application,
                           IHomeService service) {
        super(application);
        Intrinsics.checkNotNullParameter(service, "service");
        homeService = service;
        followResult = new Dq0<>();
        unfollowResult = new Dq0<>();
        followStatus = new Dq0<>();
        unfollowStatus = new Dq0<>();
    }

    public final void follow(String targetId) {
        Intrinsics.checkNotNullParameter(targetId, "targetId");
        FollowRequest request = new FollowRequest(targetId);
        // The response is paired with a FollowIdSetter so that it carries targetId, which tells
        // observers which user the status concerns.
        vT0 t = this.homeService.follow(request);
        FollowIdSetter consumer = new FollowIdSetter<>(targetId);
        // Null check on the returned call: a null from the service throws NullPointerException
        // here, before anything is queued.
        t.getClass();
        // mask 2: the null argument takes its default value
        BaseViewModel.executeWithResult(this, new DT0<>(t, consumer), null, followStatus, LoadingIndicator.VISIBLE, 2);
    }

    public final void unfollow(String targetId) {
        Intrinsics.checkNotNullParameter(targetId, "targetId");
        // Unlike follow, unfollow passes the id directly instead of wrapping it in a request
        // object.
        vT0 t = this.homeService.unFollow(targetId);
        UnfollowIdSetter unfollowIdSetter = new UnfollowIdSetter<>(targetId);
        t.getClass();
        BaseViewModel.executeWithResult(this, new DT0<>(t, unfollowIdSetter), null, unfollowStatus, LoadingIndicator.VISIBLE, 2);
    }
}
