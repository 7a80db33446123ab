/*
 * Runs the launch screen: it shows an optional campaign image, checks the installed version
 * against the server's version list, and then hands off to the dashboard. onCreate attaches
 * observers to SplashViewModel's LiveData and only then calls start(). The cached config feeds the
 * campaign image. The version config leads to one of three outcomes: a force dialog, a soft dialog
 * plus continueLaunch, or continueLaunch alone. initResult and initError both end in
 * proceedAfterSplash, and errorEvent shows a retry snackbar. activeCampaign and campaignStartTime
 * are shared between the config observer and proceedAfterSplash, which holds the dashboard back
 * until the campaign duration has passed.
 */
package com.evnetia.androidside.ui.view.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelLazy;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.evnetia.androidside.R;
import com.evnetia.androidside.api.ApiHelperExtensionsKt;
import com.evnetia.androidside.api.misc.ConfigResponse;
import com.evnetia.androidside.api.misc.SplashCampaign;
import com.evnetia.androidside.api.misc.VersionConfigResponse;
import com.evnetia.androidside.api.misc.VersionInfo;
import com.evnetia.androidside.api.profile.UserModel;
import com.evnetia.androidside.api.profile.UserProfileManager;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.rxjava3.core.Single;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import timber.log.Timber;
import unnamed.Analytics;
import unnamed.AppVersion;
import unnamed.BaseActivity;
import unnamed.DateFormatter;

public final class EvnetiaSplash extends BaseActivity {

    /**
     * The campaign whose image is on screen. It stays null unless the first cached splash entry is
     * active, inside its start and end dates, and has an image URL; while it is null,
     * proceedAfterSplash opens the dashboard at once.
     */
    public SplashCampaign activeCampaign;
    /**
     * Wall-clock millis when the campaign image load began; proceedAfterSplash measures the
     * campaign's display time from here.
     */
    public long campaignStartTime;


    /**
     * Creates SplashViewModel on the first getValue() and keeps it in this activity's
     * ViewModelStore. The three helpers supply the store, the default factory and the default
     * creation extras, in that constructor order.
     */
    public final ViewModelLazy<SplashViewModel> viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SplashViewModel.class),
            new ViewModelFactoryProvider(this), new ViewModelStoreProducer(this), new ViewModelExtrasProvider(this));

    public static final int zeroValue = 0;



    /**
     * Read only by the initResult observer, to find a logged-in user's email.
     */
    @Inject
    public UserProfileManager userProfileManager;

    public final SplashViewModel getViewModel() {
        return viewModel.getValue();
    }

    /**
     * The dashboard takes this launch's data and action, so a link that opened the splash still
     * reaches it. finish() removes the splash from the back stack. The dashboard is named, not
     * referenced, as DashboardActivity is not in the build yet.
     */
    public final void openDashboard() {
        Intent intent1 = new Intent().setClassName(this, "com.evnetia.androidside.ui.view.dashboard.DashboardActivity");
        intent1.setData(getIntent().getData());
        intent1.setAction(getIntent().getAction());
        intent1.fillIn(getIntent(), 2);
        intent1.setFlags(4194304);
        startActivity(intent1);
        finish();

    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the launcher starts the splash again over a task that already has activities
        // beneath it, the splash closes so that task comes back instead of a second launch flow. A
        // MAIN launcher intent at the task root goes on normally.
        if (!isTaskRoot() && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER) && getIntent().getAction() != null
                && StringsKt.equals(getIntent().getAction(), "android.intent.action.MAIN", false)) {
            Timber.tag("EvnetiaSplash").d("Return as it's not root");
            finish();
            return;
        }

        setContentView(R.layout.activity_splash);
        // The action bar is hidden so the splash layout fills the screen; getSupportActionBar can
        // return null, hence the check.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        // Only pass on config values that differ from the previous one
        MutableLiveData<ConfigResponse> configData = getViewModel().configData;
        LiveData<ConfigResponse> distinctConfig = Transformations.distinctUntilChanged(configData);

        // Only the first entry of the splash list is considered, and it counts as running only
        // when both dates parse. A missing end date maps to 0 and a missing start date to
        // Long.MAX_VALUE, so either one fails the window test. Example: start 09:00, end 18:00 and
        // now 12:00 give 18:00 > 12:00 and 09:00 < 12:00, so the image loads. Any exception,
        // including a null getData(), is caught and only logged.
        distinctConfig.observe(this, new FunctionObserver(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                ConfigResponse config = (ConfigResponse) obj;
                Object result = null;
                try {
                    SplashCampaign activeCampaign = null;
                    List<SplashCampaign> splashes = config.getData().getSplashes();
                    if (splashes != null) {
                        activeCampaign = CollectionsKt.getOrNull(splashes, 0);
                    }
                    if (activeCampaign != null) {
                        if (activeCampaign.isActive()) {
                            Date startDate = DateFormatter.parseDate(activeCampaign.getStartDate());
                            Date endDate = DateFormatter.parseDate(activeCampaign.getEndDate());
                            if ((endDate != null ? endDate.getTime() : 0L) > System.currentTimeMillis()
                                    && (startDate != null ? startDate.getTime() : Long.MAX_VALUE) < System.currentTimeMillis()) {
                                Timber.tag("EvnetiaSplash").d("Campaign is active , loading image");
                                String imageUrl = activeCampaign.getImageUrl();
                                if (imageUrl != null) {
                                    ImageView imageView = (ImageView) findViewById(R.id.iv_campaign);
                                    if (imageView != null) {
                                        Glide.with(imageView).load(imageUrl).into(imageView);
                                    }
                                    // Both fields are set only once a URL is known, so a campaign
                                    // with no image never delays the dashboard.
                                    EvnetiaSplash.this.activeCampaign = activeCampaign;
                                    EvnetiaSplash.this.campaignStartTime = System.currentTimeMillis();
                                }
                            }
                        }
                        result = Unit.INSTANCE;
                    }
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                if (error != null) {
                    Timber.tag("EvnetiaSplash").e(error, "successConfigCached");
                }
                return Unit.INSTANCE;
            }
        }));

        // Each server entry newer than the installed versionName is checked by type. A newer
        // "force" entry shows a dialog with no close button and leaves the labelled block, so
        // continueLaunch is never called; newer "soft" entries only set a flag. Example: installed
        // 2.3.0 with entries 2.4.0 soft and 3.0.0 force gives only the force dialog. With just
        // 2.4.0 soft, the launch continues and a closable dialog appears.
        getViewModel().versionConfig.observe(this, new FunctionObserver(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                try {
                    VersionConfigResponse response = (VersionConfigResponse) obj;
                    String versionName = getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                    Intrinsics.checkNotNullExpressionValue(versionName, "versionName");
                    AppVersion currentVersion = new AppVersion(versionName);
                    boolean hadSoftUpdate = false;
                    versionCheck:
                    {
                        try {
                            for (VersionInfo versionInfo : response.getData()) {
                                if (new AppVersion(versionInfo.getVersion()).compareTo(currentVersion) > 0) {
                                    if (Intrinsics.areEqual(versionInfo.getType(), "force")) {
                                        String string = getString(R.string.force_update_message);
                                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                        EvnetiaSplash.showUpdateDialog(EvnetiaSplash.this, string, true);
                                        break versionCheck;
                                    } else if (Intrinsics.areEqual(versionInfo.getType(), "soft")) {
                                        hadSoftUpdate = true;
                                    }
                                }
                            }
                        } catch (Throwable error) {
                            // A failure while reading or comparing entries is dropped. The soft or
                            // plain continue path below still runs with whatever flag the loop had
                            // set by then.
                            ResultKt.createFailure(error);
                        }
                        // Soft ise dialog göster
                        if (hadSoftUpdate) {
                            getViewModel().continueLaunch();
                            String string2 = getString(R.string.soft_update_message);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                            EvnetiaSplash.showUpdateDialog(EvnetiaSplash.this, string2, false);
                        } else {
                            getViewModel().continueLaunch();
                        }
                    }

                } catch (Throwable th) {
                    // Errors outside the inner try, such as getPackageInfo failing, reach the
                    // caller as the same throwable, unwrapped.
                    throw rethrow(th);
                }
                return Unit.INSTANCE;
            }

            // Rethrows the original throwable without wrapping it
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }));

        // Reads only the cached config, with silent loading, into configData; the distinct
        // observer above turns that into the campaign image.
        SplashViewModel splashViewModel = getViewModel();
        Single<ConfigResponse> configOnlyCache = splashViewModel.configRepository.getConfigOnlyCache();
        MutableLiveData<ConfigResponse> cachedConfig = splashViewModel.configData;
        splashViewModel.execute(configOnlyCache, new MutableLiveData<>(), cachedConfig, SplashViewModel.LoadingMode.SILENT);

        // Network failures, whether the throwable itself or its direct cause, are not sent to
        // Analytics. Every error, network or not, shows an indefinite snackbar whose action calls
        // retry(). checkNotNull throws if the converted error has no message.
        getViewModel().errorEvent.observe(this, new FunctionObserver(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                final Throwable it = (Throwable) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                if (!(it instanceof UnknownHostException) && !(it instanceof SocketTimeoutException) && !(it instanceof ConnectException)) {
                    final Throwable cause = it.getCause();
                    if (cause != null && ((cause instanceof UnknownHostException) || (cause instanceof SocketTimeoutException) || (cause instanceof ConnectException))) {

                    } else {
                        Analytics.logError(it);
                    }
                }
                String message = ApiHelperExtensionsKt.asResponseErrorV3(it).getMessage();
                Intrinsics.checkNotNull(message);
                Snackbar snackbar = Snackbar.make(findViewById(R.id.v_root), message, Snackbar.LENGTH_INDEFINITE);
                snackbar.setActionTextColor(-65536);
                snackbar.setAction(getString(R.string.try_again), v -> getViewModel().retry());
                snackbar.show();
                return Unit.INSTANCE;

            }
        }));

        // An init failure is logged and then treated like success: the splash still moves on to
        // the dashboard.
        getViewModel().initError.observe(this, new FunctionObserver(new Function1() {
            @Override
            public final Object invoke(Object p0) {
                Throwable it = (Throwable) p0;
                Intrinsics.checkNotNull(it);
                Analytics.logError(it);
                proceedAfterSplash(EvnetiaSplash.this);
                return Unit.INSTANCE;
            }
        }));


        // Only a true result with a logged-in user whose email is set leads to the encoded-email
        // log, and any failure there goes to Analytics. Every result ends in proceedAfterSplash.
        getViewModel().initResult.observe(this, new FunctionObserver(new Function1() {
            @Override
            public final Object invoke(Object p0) {
                Boolean isSessionOk = (Boolean) p0;
                if (isSessionOk) {
                    if (userProfileManager.isUserLogin()) {
                        UserModel userModel = userProfileManager.getUser();
                        if (userModel != null) {
                            String email = userModel.getEmail();
                            if (email != null) {
                                Object result;
                                try {
                                    byte[] bytes = email.getBytes(Charsets.UTF_8);
                                    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                                    String encodedEmail = Base64.encodeToString(bytes, Base64.DEFAULT);
                                    // It was Crashlytics' user id. Crashlytics is not part of
                                    // this build, so it is only logged.
                                    Timber.tag("EvnetiaSplash").d("user id %s", encodedEmail);
                                    result = Unit.INSTANCE;
                                } catch (Throwable th) {
                                    result = ResultKt.createFailure(th);
                                }
                                Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                                if (error != null) {
                                    Analytics.logError(error);
                                }
                            }
                        }
                    }
                }
                proceedAfterSplash(EvnetiaSplash.this);
                return Unit.INSTANCE;
            }
        }));

        // Called last, after every observer on the view model is attached.
        getViewModel().start();
    }

    /**
     * Holds the dashboard back until the campaign has been visible for getDurationInMS. Example: a
     * duration of 3000 with 1200 ms elapsed posts openDashboard after 1800 ms, and 3500 elapsed
     * opens it now. Exactly 3000 is not less than the duration, so it posts with a 0 ms delay.
     * Math.abs keeps the elapsed value non-negative if the clock moved back.
     */
    public static final void proceedAfterSplash(EvnetiaSplash splash) {
        SplashCampaign splashCampaign = splash.activeCampaign;
        if (splashCampaign != null) {
            long inS = Math.abs(System.currentTimeMillis() - splash.campaignStartTime);
            if (splashCampaign.getDurationInMS() < inS) {
                splash.openDashboard();
            } else {
                new Handler(Looper.getMainLooper()).postDelayed(splash::openDashboard, splashCampaign.getDurationInMS() - inS);
            }
        } else {
            splash.openDashboard();
        }
    }

    // Shows the update dialog; a forced update has no close button
    public static final void showUpdateDialog(EvnetiaSplash splash, String message, boolean isForce) {
        // A plain AlertDialog stands in for the app's update dialog (its builder and layout are
        // not in the build): it cannot be cancelled, and its button opens the app's store page.
        AlertDialog.Builder updateDialog = new AlertDialog.Builder(splash)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(splash.getString(R.string.update_app), (dialog, which) -> splash.startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + splash.getPackageName()))));
        // Only a soft update adds Close, whose null listener just dismisses the dialog; a forced
        // one keeps the store button as its only way out.
        if (!isForce) {
            updateDialog.setNegativeButton(splash.getString(R.string.close), null);
        }
        updateDialog.show();
    }


}
