package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.evnetia.androidside.api.RefreshTokenTransformer;
import com.evnetia.androidside.api.misc.ConfigResponse;
import com.evnetia.androidside.ui.view.dashboard.home.messages.MessagesViewModel;
import com.evnetia.androidside.ui.view.dashboard.reels.ReelsViewModel;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

/**
 * The app's part of an R8-merged class: the view models' Rx steps (the notifications' unread
 * count, the chat config fetch, the reels config, the messages error). Its other methods were
 * library lambdas (Hilt's saved-state holder, the ads SDK's JS engine, Tink's HPKE, Firebase
 * encoders and tasks, Clarity's config) that nothing in the app builds.
 */
public final class MultiTypeHandler2 implements Function<Object, Object>, Consumer<Object> {
    /**
     * The methods cast payload to the type they need, so calling a method that doesn't match
     * throws ClassCastException.
     */
    public final int mode;
    public Object payload;

    public MultiTypeHandler2(Object payload, int mode) {
        this.mode = mode;
        this.payload = payload;
    }

    /**
     * This constructor leaves payload null.
     */
    public MultiTypeHandler2(int mode) {
        this.mode = mode;
    }

    @Override
    public Object apply(Object flag) {
        // Mode 3 fetches the unread count with token refresh for logged-in users and yields 0
        // immediately otherwise. The number passed in is not used.
        if (mode == 3) {
            ((Number) flag).longValue();
            NotificationsViewModel notificationVm = (NotificationsViewModel) payload;
            Single single;
            if (notificationVm.getSessionManager().isUserLogin()) {
                Single unreadCount = notificationVm.notificationService.getNotificationsUnreadCount()
                        .compose(new RefreshTokenTransformer<>(notificationVm.getSessionManager(), "NotificationViewModel"));
                CallbackAdapter callback = new CallbackAdapter(notificationVm, 5);
                single = unreadCount.doOnSuccess(callback);
            } else {
                Long zero = 0L;
                single = Single.just(zero);
            }
            return single;
        }
        // Every other mode was the chat config fetch of a ChatViewModel, which exists nowhere here
        // (the chat's server time comes from ChattyAuthInterceptor into TimeSync): no value.
        return null;
    }

    @Override
    public void accept(Object obj) {
        // Mode 2 handles an error; every other mode treats obj as a ConfigResponse.
        if (mode != 2) {
            ConfigResponse response = (ConfigResponse) obj;
            Intrinsics.checkNotNullParameter(response, "it");
            boolean hasFeature = response.getData().hasFeature("reels.share");
            final ReelsViewModel vm = (ReelsViewModel) payload;
            vm.autoplayEnabled = hasFeature;
            vm.mutableLoadingState.postValue(Unit.INSTANCE);
            return;
        }
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        MessagesViewModel vm2 = (MessagesViewModel) payload;
        vm2.errorLiveData.setValue(error);
        vm2.loadingLiveData.setValue(Boolean.FALSE);
    }
}
