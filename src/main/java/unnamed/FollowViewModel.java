/*
 * Runs follow-related requests against IHomeService and publishes each result into its own
 * LiveData. Every method null-checks its id, builds a Single from the service, and hands it to
 * BaseViewModel.executeWithResult$default together with the target LiveData and a visible loading
 * indicator. The two list loaders fetch one page of followers or followings for a user. follow and
 * unfollow first attach an id-setting consumer with doOnSuccess, so the SimpleResponse that
 * reaches followStatus or unfollowStatus carries the id of the user it concerns.
 */
package unnamed;

import android.app.Application;

import com.evnetia.androidside.api.common.SimpleResponse;
import com.evnetia.androidside.api.home.IHomeService;
import com.evnetia.androidside.api.profile.FollowRequest;
import com.evnetia.androidside.api.profile.FollowResponse;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.internal.Intrinsics;

public final class FollowViewModel extends BaseViewModel {

    /**
     * Source of every request in this class; it is null-checked once in the constructor, so the
     * methods call it directly.
     */
    public final IHomeService homeService;

    /**
     * Follower pages and following pages go to separate holders, so loading one list never
     * overwrites the other.
     */
    public final MutableLiveData<FollowResponse> followResult;
    public final MutableLiveData<FollowResponse> userFollowings;

    /**
     * Results of single follow and unfollow actions; each emitted response has its id set to the
     * target user.
     */
    public final MutableLiveData<SimpleResponse> followStatus;
    public final MutableLiveData<SimpleResponse> unfollowStatus;


    public FollowViewModel(Application application,
                           IHomeService service) {
        super(application);
        Intrinsics.checkNotNullParameter(service, "service");
        homeService = service;
        followResult = new MutableLiveData<>();
        userFollowings = new MutableLiveData<>();
        followStatus = new MutableLiveData<>();
        unfollowStatus = new MutableLiveData<>();
    }

    /** One page of the user's followers, published to followResult. */
    public final void loadFollowers(String userId, int page) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        BaseViewModel.executeWithResult$default(this, this.homeService.getUserFollowers(userId, page, true, true, true), null, followResult, LoadingIndicator.VISIBLE, 2);
    }

    /** One page of the users the user follows, published to userFollowings. */
    public final void loadUserFollowings(String userId, int page) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        BaseViewModel.executeWithResult$default(this, this.homeService.getUserFollowings(userId, page, true, true, true), null, userFollowings, LoadingIndicator.VISIBLE, 2);
    }

    public final void follow(String targetId) {
        Intrinsics.checkNotNullParameter(targetId, "targetId");
        // The follow endpoint takes a request body wrapping the id, unlike unFollow below, which
        // takes the bare id.
        FollowRequest request = new FollowRequest(targetId);
        Single t = this.homeService.follow(request);
        // doOnSuccess runs this consumer on the success value before passing it downstream, so the
        // id is already set when followStatus receives it; on error the consumer is not called.
        FollowIdSetter consumer = new FollowIdSetter<>(targetId);
        // getClass() throws a NullPointerException here if the service returned a null Single,
        // before doOnSuccess is reached.
        t.getClass();
        // mask 2: the null argument takes its default value
        BaseViewModel.executeWithResult$default(this, t.doOnSuccess(consumer), null, followStatus, LoadingIndicator.VISIBLE, 2);
    }

    public final void unfollow(String targetId) {
        Intrinsics.checkNotNullParameter(targetId, "targetId");
        Single t = this.homeService.unFollow(targetId);
        UnfollowIdSetter unfollowIdSetter = new UnfollowIdSetter<>(targetId);
        // Same null guard as in follow, so a null Single fails before doOnSuccess is called.
        t.getClass();
        BaseViewModel.executeWithResult$default(this, t.doOnSuccess(unfollowIdSetter), null, unfollowStatus, LoadingIndicator.VISIBLE, 2);
    }
}
