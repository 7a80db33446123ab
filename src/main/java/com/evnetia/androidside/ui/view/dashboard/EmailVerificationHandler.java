package com.evnetia.androidside.ui.view.dashboard;

import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.LoginViewModel;
import unnamed.LoginViewModelCallback;
import unnamed.Single;
import unnamed.SingleTransform;
import unnamed.Unit;
import unnamed.ViewModelLauncher;

/**
 * Sends the auth verify token through the nav view model's login service to verify the email.
 */
public final class EmailVerificationHandler extends Lambda implements Function1 {

    final /* synthetic */ DashboardActivity dashboardActivity;

    public EmailVerificationHandler(DashboardActivity dashboardActivity) {
        this.dashboardActivity = dashboardActivity;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null token throws before any call is made.
        Intrinsics.checkNotNullParameter(str, "authVerifyToken");
        DashboardActivity dashboardActivity = this.dashboardActivity;
        int requestIndex = DashboardActivity.DEFAULT_REQUEST_INDEX;
        LoginViewModel navViewModel = dashboardActivity.getNavViewModel();
        Single verifyEmail = navViewModel.loginService.verifyEmail(str);
        LoginViewModelCallback callback = new LoginViewModelCallback(navViewModel, 4);
        verifyEmail.getClass();
        // The verify result passes through the callback and is reported on the view model's
        // completeLiveData.
        ViewModelLauncher.launch(navViewModel, new SingleTransform<>(verifyEmail, callback), null, navViewModel.completeLiveData, null, 10);
        return Unit.INSTANCE;
    }
}
