/*
 * Callback that receives an email verification token and hands it to the dashboard activity's
 * navigation view model for verification, then returns Unit.
 */
package com.evnetia.androidside.ui.view.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.NavigationViewModel;

public final class EmailVerificationHandler extends Lambda<Unit> implements Function1<Object, Unit> {

    final /* synthetic */ DashboardActivity dashboardActivity;

    public EmailVerificationHandler(DashboardActivity dashboardActivity) {
        super(1);
        this.dashboardActivity = dashboardActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        String str = (String) obj;
        // The cast fails on a non-String argument and the check throws on null, so verifyEmail
        // only ever sees a non-null token.
        Intrinsics.checkNotNullParameter(str, "authVerifyToken");
        DashboardActivity dashboardActivity = this.dashboardActivity;
        NavigationViewModel navViewModel = dashboardActivity.getNavViewModel();
        // The verify result is reported on the view model's completeLiveData.
        navViewModel.verifyEmail(str);
        return Unit.INSTANCE;
    }
}
