package com.evnetia.androidside.ui.view.dashboard;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.NavigationViewModel;

/**
 * Sends the auth verify token through the nav view model's login service to verify the email.
 */
public final class EmailVerificationHandler extends Lambda implements Function1 {

    final /* synthetic */ DashboardActivity dashboardActivity;

    public EmailVerificationHandler(DashboardActivity dashboardActivity) {
        super(1);
        this.dashboardActivity = dashboardActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null token throws before any call is made.
        Intrinsics.checkNotNullParameter(str, "authVerifyToken");
        DashboardActivity dashboardActivity = this.dashboardActivity;
        NavigationViewModel navViewModel = dashboardActivity.getNavViewModel();
        // The verify result is reported on the view model's completeLiveData; the signed-in user is
        // marked verified.
        navViewModel.loginService.verifyEmail(str)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    dashboardActivity.profileManager.mailVerified();
                    navViewModel.completeLiveData.setValue(Unit.INSTANCE);
                }, navViewModel.getErrorEvents()::tryEmit);
        return Unit.INSTANCE;
    }
}
