package unnamed;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evnetia.androidside.R;
import com.evnetia.androidside.ui.model.notification.NotificationModel;
import com.evnetia.androidside.ui.view.dashboard.DashboardActivity;
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.notification.UserNotificationsActivity;

import java.util.List;

public final class TaggedCallback implements mX, androidx.media3.exoplayer.audio.a.e, Converters.ObjectConverter, androidx.media3.exoplayer.h.e, SwipeRefreshLayout.f {
    public final int kind;
    public final Object target;

    public TaggedCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.media3.exoplayer.audio.a.e
    public void a(Ld playbackParams) {
        DefaultAudioSink defaultAudioSink = (DefaultAudioSink) this.target;
        defaultAudioSink.getClass();
        Looper lookBack = Looper.myLooper();
        Looper looper = defaultAudioSink.i0_2;
        if (looper != lookBack) {
            String name = looper == null ? "null" : looper.getThread().getName();
            String name2 = lookBack == null ? "null" : lookBack.getThread().getName();
            throw new IllegalStateException(StringConcatenator.d("Current looper (", name2, ") is not the playback looper (", name, ")"));
        }
        if (playbackParams.equals(defaultAudioSink.x)) {
            return;
        }
        defaultAudioSink.x = playbackParams;
        AudioSink.b sinkListener = defaultAudioSink.s;
        if (sinkListener != null) {
            androidx.media3.exoplayer.c renderer = ((androidx.media3.exoplayer.audio.g.b) sinkListener).this$0;
            androidx.media3.exoplayer.p.a listener;
            synchronized (renderer.a_4) {
                listener = renderer.q;
            }
            if (listener != null) {
                ((LE) listener).n();
            }
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.f
    public void b() {
        Object obj = this.target;
        switch (this.kind) {
            case 4:
                int i = HomeFeedFragment.INITIAL_INDEX;
                HomeFeedFragment fragment = (HomeFeedFragment) obj;
                I90.f(fragment, "");
                fragment.getViewModel().o();
                return;
            default:
                int i2 = UserNotificationsActivity.DEFAULT_PAGE;
                UserNotificationsActivity activity = (UserNotificationsActivity) obj;
                I90.f(activity, "");
                activity.nextPage = 1;
                activity.isLastPage = false;
                UserNotificationAdapter userNotificationAdapter = activity.adapter;
                if (userNotificationAdapter == null) {
                    I90.m("adapter");
                    throw null;
                }
                List<NotificationModel> list = userNotificationAdapter.notifications;
                int size = list.size();
                list.clear();
                userNotificationAdapter.o(0, size);
                activity.loadNotifications();
                return;
        }
    }

    @Override // unnamed.mX
    public void g(Bundle bundle, String str) {
        int i = DashboardActivity.DEFAULT_REQUEST_INDEX;
        DashboardActivity activity = (DashboardActivity) this.target;
        I90.f(activity, "");
        I90.f(str, "<anonymous parameter 0>");
        Logger2.b("dashboard_navigation").a("ClearDirtyFragments");
        List<Fragment> fragments = activity.y().c.g();
        I90.e(fragments, "getFragments(...)");
        for (Fragment fragment : fragments) {
            Logger2.a logger = Logger2.b("dashboard_navigation");
            String canonicalName = fragment.getClass().getCanonicalName();
            I90.c(canonicalName);
            logger.d("Removing tab %s", CollectionUtils.f0(SpannedUtils.i0(canonicalName, new String[]{"."}, 0, 6)));
            if (fragment.G() && fragment.s().G() > 0) {
                fragment.s().S();
                break;
            }
            eX fragmentManager = activity.y();
            fragmentManager.getClass();
            androidx.fragment.app.a transaction = new androidx.fragment.app.a(fragmentManager);
            transaction.n(fragment);
            transaction.i();
        }
        DashboardActivity.showTab(activity, R.id.navigation_home);
        activity.updateNavIcons(R.id.navigation_home);
        activity.scheduleBadgeRefresh();
    }

    @Override // unnamed.Converters.ObjectConverter
    public void invoke(Object obj) {
        ((FA0.c) obj).T(((BA0) this.target).i.d);
    }
}
