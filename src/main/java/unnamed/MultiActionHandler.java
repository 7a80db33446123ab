package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.evnetia.androidside.ui.view.dashboard.DashboardActivity;

/**
 * The app's part of an R8-merged class: DashboardActivity's listener for the search screen's
 * "search_custom" fragment result. Its other methods were library lambdas (media3's progressive
 * extractor factory, Crashlytics' analytics listener, Facebook's instrument reports, a colour
 * space's transfer, ExoPlayer listener events, core's content commit) that nothing in the app
 * builds; ActivityVideoPlayer's media3 factory is ProgressiveMediaSource.Factory's own.
 */
public final class MultiActionHandler implements FragmentResultListener {
    public final int type;
    public final Object target;

    @Override
    public void onFragmentResult(String string2, Bundle bundle) {
        int n = DashboardActivity.DEFAULT_REQUEST_INDEX;
        DashboardActivity activity = (DashboardActivity)this.target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(string2, "<anonymous parameter 0>");
        activity.updateNavIcons(null);
        activity.showCustomFragment(bundle, "search_custom");
    }

    public MultiActionHandler(Object object, int n) {
        this.type = n;
        this.target = object;
    }
}
