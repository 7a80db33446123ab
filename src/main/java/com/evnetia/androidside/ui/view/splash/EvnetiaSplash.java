package com.evnetia.androidside.ui.view.splash;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.evnetia.androidside.R;
import com.evnetia.androidside.api.ApiHelperExtensionsKt;
import com.evnetia.androidside.api.misc.ConfigResponse;
import com.evnetia.androidside.api.misc.SplashCampaign;
import com.evnetia.androidside.api.misc.VersionConfigResponse;
import com.evnetia.androidside.api.misc.VersionInfo;
import com.evnetia.androidside.api.profile.UserModel;
import com.evnetia.androidside.api.profile.UserProfileManager;
import com.evnetia.androidside.ui.view.dashboard.DashboardActivity;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import unnamed.ActionButtonClickListener;
import unnamed.ApiCall;
import unnamed.AppGlideRequests;
import unnamed.AppVersion;
import unnamed.BaseActivity;
import unnamed.BooleanRef;
import unnamed.Charsets;
import unnamed.ClickListener3;
import unnamed.CloseClickListener;
import unnamed.CollectionUtils;
import unnamed.CoreTask;
import unnamed.CrashlyticsClient;
import unnamed.CrashlyticsCoreClient;
import unnamed.DialogCancelListener;
import unnamed.DismissAction;
import unnamed.DistinctValueCallback;
import unnamed.DistinctValueObserver;
import unnamed.ErrorReporter;
import unnamed.Function1;
import unnamed.GlideRequestBuilder;
import unnamed.ImageViewExtensions;
import unnamed.IndexedRunnable;
import unnamed.Intrinsics;
import unnamed.LiveData;
import unnamed.LoadingMode;
import unnamed.Logger;
import unnamed.MediatorLiveData;
import unnamed.MutableLiveData;
import unnamed.PrimaryLayoutClickListener;
import unnamed.Reflection;
import unnamed.Result;
import unnamed.ResultKt;
import unnamed.SafeIterableMap;
import unnamed.SecondaryLayoutClickListener;
import unnamed.SplashViewModel;
import unnamed.StringExtensions;
import unnamed.TaskScheduler;
import unnamed.Unit;
import unnamed.UpdateDialogBuilder;
import unnamed.Validator;
import unnamed.ViewModelLazy;

public final class EvnetiaSplash extends BaseActivity {

    /**
     * Set only when a campaign image starts loading. While null, proceedAfterSplash opens the
     * dashboard at once.
     */
    public SplashCampaign activeCampaign;
    /**
     * Wall-clock time in ms when the campaign image load began. proceedAfterSplash measures the
     * campaign duration from this point.
     */
    public long campaignStartTime;


    /**
     * The arguments yield, in order, the view model store, the default factory and the creation
     * extras. That order matches what each invoke returns, not the class names.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SplashViewModel.class),
            new ViewModelFactoryProvider(this), new ViewModelStoreProducer(this), new ViewModelExtrasProvider(this));

    public static final int zeroValue = 0;



    @Inject
    public UserProfileManager userProfileManager;

    public final SplashViewModel getViewModel() {
        return (SplashViewModel) viewModel.getValue();
    }

    /**
     * The dashboard takes this launch's data and action, so a link that opened the splash still
     * reaches it. finish() removes the splash from the back stack.
     */
    public final void openDashboard() {
        Intent intent1 = new Intent(this, (Class<?>) DashboardActivity.class);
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

        // A launcher MAIN intent landing in a task that already has activities only brings that
        // task forward. Finishing here keeps the task as it was instead of starting the splash
        // again.
        if (!isTaskRoot() && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER) && getIntent().getAction() != null
                && StringExtensions.equals(getIntent().getAction(), "android.intent.action.MAIN", false)) {
            Logger.tag("EvnetiaSplash").debug("Return as it's not root");
            finish();
            return;
        }

        setContentView(R.layout.activity_splash);
        androidx.appcompat.app.a actionBar = C();
        if (actionBar != null) {
            actionBar.f();
        }

        // Only pass on config values that differ from the previous one
        MutableLiveData configData = getViewModel().configData;
        BooleanRef firstTime = new BooleanRef();
        firstTime.element = true;
        MediatorLiveData distinctConfig;
        // If configData already holds a value, the mediator starts with it and firstTime is
        // cleared, so the callback compares the next value against it.
        if (configData.data != LiveData.NOT_SET) {
            firstTime.element = false;
            distinctConfig = new MediatorLiveData<>(configData.getValue());
            distinctConfig.sources = new SafeIterableMap<>();
        } else {
            distinctConfig = new MediatorLiveData<>();
            distinctConfig.sources = new SafeIterableMap<>();
        }
        DistinctValueCallback distinctCallback = new DistinctValueCallback(distinctConfig, firstTime);
        DistinctValueObserver distinctObserver = new DistinctValueObserver(distinctCallback);
        MediatorLiveData.Source source = new MediatorLiveData.Source<>(configData, distinctObserver);
        MediatorLiveData.Source existingSource = (MediatorLiveData.Source) distinctConfig.sources.putIfAbsent(configData, source);
        // Adding the same source again is allowed only with the same observer.
        if (existingSource != null && existingSource.observer != distinctObserver) {
            throw new IllegalArgumentException("This source was already added with the different observer");
        }
        // A new source is observed right away only if the mediator already has active observers.
        if (existingSource == null && distinctConfig.activeCount > 0) {
            configData.observeForever(source);
        }

        distinctConfig.observe(this, new FunctionObserver(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                ConfigResponse config = (ConfigResponse) obj;
                Object result = null;
                try {
                    SplashCampaign activeCampaign = null;
                    List<SplashCampaign> splashes = config.getData().getSplashes();
                    if (splashes != null) {
                        // Only the first splash entry is considered. An empty or null list means
                        // no campaign.
                        activeCampaign = (SplashCampaign) CollectionUtils.getOrNull(0, splashes);
                    }
                    if (activeCampaign != null) {
                        if (activeCampaign.isActive()) {
                            Validator.INSTANCE.getClass();
                            Date startDate = Validator.parseDate(activeCampaign.getStartDate());
                            Date endDate = Validator.parseDate(activeCampaign.getEndDate());
                            // Both dates are required. A missing end counts as 0 and a missing
                            // start as Long.MAX_VALUE, so either one keeps the campaign inactive.
                            if ((endDate != null ? endDate.getTime() : 0L) > System.currentTimeMillis()
                                    && (startDate != null ? startDate.getTime() : Long.MAX_VALUE) < System.currentTimeMillis()) {
                                Logger.tag("EvnetiaSplash").debug("Campaign is active , loading image");
                                String imageUrl = activeCampaign.getImageUrl();
                                // Without an image URL the campaign is not recorded, so the splash
                                // does not wait for it.
                                if (imageUrl != null) {
                                    ImageView imageView = (ImageView) findViewById(R.id.iv_campaign);
                                    if (imageView != null) {
                                        ImageViewExtensions.loadImage(imageView, imageUrl, null, false, null, null, 30);
                                    }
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
                // Failures here, such as a null config data, are only logged so that launch still
                // goes on.
                Throwable error = Result.exceptionOrNull(result);
                if (error != null) {
                    Logger.tag("EvnetiaSplash").error(error, "successConfigCached");
                }
                return Unit.INSTANCE;
            }
        }));

        getViewModel().versionConfig.observe(this, new FunctionObserver(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                try {
                    VersionConfigResponse response = (VersionConfigResponse) obj;
                    // A NameNotFoundException from here reaches the outer catch and is rethrown as
                    // is.
                    String versionName = getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                    Intrinsics.checkNotNullExpressionValue(versionName, "versionName");
                    AppVersion currentVersion = new AppVersion(versionName);
                    boolean hadSoftUpdate = false;
                    versionCheck:
                    {
                        try {
                            for (VersionInfo versionInfo : response.getData()) {
                                // Only versions newer than the installed one count. A "force"
                                // entry wins even if "soft" entries came before it.
                                if (new AppVersion(versionInfo.getVersion()).compareTo(currentVersion) > 0) {
                                    if (Intrinsics.areEqual(versionInfo.getType(), "force")) {
                                        String string = getString(R.string.force_update_message);
                                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                        EvnetiaSplash.showUpdateDialog(EvnetiaSplash.this, string, true);
                                        // Leaving the labelled block skips continueLaunch, so
                                        // launch stops behind the non-dismissable dialog.
                                        break versionCheck;
                                    } else if (Intrinsics.areEqual(versionInfo.getType(), "soft")) {
                                        // A soft entry only sets a flag, and the loop goes on
                                        // looking for a force entry.
                                        hadSoftUpdate = true;
                                    }
                                }
                            }
                        } catch (Throwable error) {
                            // Errors while comparing versions are dropped. Launch continues with
                            // whatever soft flag was set before the error.
                            ResultKt.createFailure(error);
                        }
                        // Soft ise dialog göster
                        if (hadSoftUpdate) {
                            // With a soft update, launch still continues and the dialog is shown
                            // on top.
                            getViewModel().continueLaunch();
                            String string2 = getString(R.string.soft_update_message);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                            EvnetiaSplash.showUpdateDialog(EvnetiaSplash.this, string2, false);
                        } else {
                            getViewModel().continueLaunch();
                        }
                    }

                } catch (Throwable th) {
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

        SplashViewModel splashViewModel = getViewModel();
        ApiCall configOnlyCache = splashViewModel.configRepository.getConfigOnlyCache();
        MutableLiveData cachedConfig = splashViewModel.configData;
        // Loads config from cache only, without a loading indicator, into configData, which feeds
        // the distinct observer registered above. The fresh MutableLiveData passed here is not
        // observed.
        splashViewModel.execute(configOnlyCache, new MutableLiveData<>(), cachedConfig, LoadingMode.SILENT);

        getViewModel().errorEvent.observe(this, new FunctionObserver(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                final Throwable it = (Throwable) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Unknown-host, timeout and connect failures are not reported, whether thrown
                // directly or as the immediate cause. Deeper causes are not checked.
                if (!(it instanceof UnknownHostException) && !(it instanceof SocketTimeoutException) && !(it instanceof ConnectException)) {
                    final Throwable cause = it.getCause();
                    if (cause != null && ((cause instanceof UnknownHostException) || (cause instanceof SocketTimeoutException) || (cause instanceof ConnectException))) {

                    } else {
                        ErrorReporter.INSTANCE.getClass();
                        ErrorReporter.report(it);
                    }
                }
                // Every error, reported or not, shows a snackbar with a retry action. A null
                // message fails checkNotNull.
                String message = ApiHelperExtensionsKt.asResponseErrorV3(it).getMessage();
                Intrinsics.checkNotNull(message);
                Snackbar snackbar = Snackbar.h(findViewById(R.id.v_root), message);
                ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getActionView().setTextColor(-65536);
                snackbar.i(getString(R.string.try_again), new ClickListener3(EvnetiaSplash.this, 4));
                snackbar.j();
                return Unit.INSTANCE;

            }
        }));

        getViewModel().initError.observe(this, new FunctionObserver(new Function1() {
            @Override
            public final Object invoke(Object p0) {
                Throwable it = (Throwable) p0;
                Intrinsics.checkNotNull(it);
                ErrorReporter.INSTANCE.getClass();
                ErrorReporter.report(it);
                // An init failure is reported, but the app still moves past the splash.
                proceedAfterSplash(EvnetiaSplash.this);
                return Unit.INSTANCE;
            }
        }));


        getViewModel().initResult.observe(this, new FunctionObserver(new Function1() {
            @Override
            public final Object invoke(Object p0) {
                Boolean isSessionOk = (Boolean) p0;
                // A null value would fail when unboxed.
                if (isSessionOk) {
                    if (userProfileManager.isUserLogin()) {
                        UserModel userModel = userProfileManager.getUser();
                        if (userModel != null) {
                            String email = userModel.getEmail();
                            if (email != null) {
                                Object result;
                                try {
                                    CrashlyticsClient crashlytics = CrashlyticsClient.getInstance();
                                    byte[] bytes = email.getBytes(Charsets.UTF_8);
                                    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                                    // The DEFAULT flag wraps long output and ends it with a
                                    // newline.
                                    String encodedEmail = Base64.encodeToString(bytes, Base64.DEFAULT);
                                    CrashlyticsCoreClient core = crashlytics.core;
                                    // The task runs on the background worker, so its own failures
                                    // never reach the catch below. Only the encoding and the
                                    // submit are covered.
                                    core.executors.backgroundWorker.submit(new CoreTask(1, core, encodedEmail));
                                    result = Unit.INSTANCE;
                                } catch (Throwable th) {
                                    result = ResultKt.createFailure(th);
                                }
                                Throwable error = Result.exceptionOrNull(result);
                                if (error != null) {
                                    ErrorReporter.INSTANCE.getClass();
                                    ErrorReporter.report(error);
                                }
                            }
                        }
                    }
                }
                // Runs whatever the session result or the email step produced.
                proceedAfterSplash(EvnetiaSplash.this);
                return Unit.INSTANCE;
            }
        }));

        getViewModel().start();
    }

    /**
     * Waits out the rest of the campaign's display time measured from campaignStartTime. For
     * example, with a duration of 3000 ms and 1200 ms elapsed, the runnable is scheduled after
     * 1800 ms.
     */
    public static final void proceedAfterSplash(EvnetiaSplash splash) {
        SplashCampaign splashCampaign = splash.activeCampaign;
        if (splashCampaign != null) {
            // abs keeps the elapsed time non-negative if the wall clock moved backwards.
            long inS = Math.abs(System.currentTimeMillis() - splash.campaignStartTime);
            // If elapsed exactly equals the duration, the else branch schedules with a zero delay.
            if (splashCampaign.getDurationInMS() < inS) {
                splash.openDashboard();
            } else {
                TaskScheduler.getInstance().schedule(new IndexedRunnable(splash, 5), splashCampaign.getDurationInMS() - inS, TimeUnit.MILLISECONDS);
            }
        } else {
            splash.openDashboard();
        }
    }

    // Shows the update dialog; a forced update hides the close icon
    public static final void showUpdateDialog(EvnetiaSplash splash, String message, boolean isForce) {
        UpdateDialogBuilder updateDialog = new UpdateDialogBuilder(splash, isForce);
        // The dialog cannot be cancelled by touching outside it, because setCanceledOnTouchOutside
        // below reads this flag.
        updateDialog.cancelable = false;
        updateDialog.onDismiss = new DismissAction(splash, 4);
        Dialog dialog = updateDialog.dialog;
        if (dialog != null) {
            updateDialog.logoView = (AppCompatImageView) updateDialog.getBinding().logoImage;
            AppCompatImageView closeIcon = (AppCompatImageView) updateDialog.getBinding().closeImage;
            updateDialog.closeIcon = closeIcon;
            if (isForce) {
                Intrinsics.checkNotNull(closeIcon);
                closeIcon.setVisibility(View.GONE);
            } else {
                Intrinsics.checkNotNull(closeIcon);
                closeIcon.setVisibility(View.VISIBLE);
                AppCompatImageView crossIcon = updateDialog.closeIcon;
                Intrinsics.checkNotNull(crossIcon);
                crossIcon.setImageResource(R.drawable.ic_cross);
            }
            updateDialog.messageView = (TextView) updateDialog.getBinding().messageText;
            updateDialog.getBinding();
            updateDialog.getBinding();
            updateDialog.actionsLayout = (LinearLayout) updateDialog.getBinding().actionsContainer;
            updateDialog.getBinding();
            updateDialog.primaryLayout = (LinearLayout) updateDialog.getBinding().primaryContainer;
            updateDialog.secondaryLayout = (LinearLayout) updateDialog.getBinding().secondaryContainer;
            updateDialog.actionButton = (Button) updateDialog.getBinding().updateButton;
            updateDialog.closeButton = (AppCompatImageView) updateDialog.getBinding().closeImage;
            updateDialog.getBinding();
            updateDialog.getBinding();
            updateDialog.getBinding();
            updateDialog.getBinding();
            updateDialog.getBinding();
            View actionsLayout = updateDialog.actionsLayout;
            Intrinsics.checkNotNull(actionsLayout);
            actionsLayout.setVisibility(View.VISIBLE);
            View actionButton = updateDialog.actionButton;
            Intrinsics.checkNotNull(actionButton);
            actionButton.setOnClickListener(new ActionButtonClickListener(updateDialog, 5));
            View closeButton = updateDialog.closeButton;
            Intrinsics.checkNotNull(closeButton);
            closeButton.setOnClickListener(new CloseClickListener(updateDialog, 4));
            View primaryLayout = updateDialog.primaryLayout;
            Intrinsics.checkNotNull(primaryLayout);
            primaryLayout.setOnClickListener(new PrimaryLayoutClickListener(updateDialog, 4));
            View secondaryLayout = updateDialog.secondaryLayout;
            Intrinsics.checkNotNull(secondaryLayout);
            secondaryLayout.setOnClickListener(new SecondaryLayoutClickListener(updateDialog, 3));
            dialog.setOnCancelListener(new DialogCancelListener(updateDialog));
            dialog.setCanceledOnTouchOutside(updateDialog.cancelable);
            dialog.show();
        }
        // The logo, message and button text are filled in after show(). logoView is assigned above
        // when a dialog exists.
        if (updateDialog.logoView != null) {
            AppGlideRequests drawableRequest = (AppGlideRequests) com.bumptech.glide.a.b(splash).c(splash);
            Integer num = R.drawable.ic_evnetia_logo_popup;
            GlideRequestBuilder drawableRequestBuilder = (GlideRequestBuilder) drawableRequest.k().load(num);
            AppCompatImageView appCompatImageView = updateDialog.logoView;
            Intrinsics.checkNotNull(appCompatImageView);
            drawableRequestBuilder.into(appCompatImageView);
            TextView textView = updateDialog.messageView;
            Intrinsics.checkNotNull(textView);
            textView.setText(message);
            TextView checkActionButton = updateDialog.actionButton;
            Intrinsics.checkNotNull(checkActionButton);
            checkActionButton.setText(splash.getString(R.string.update_app));
        }
    }


}
