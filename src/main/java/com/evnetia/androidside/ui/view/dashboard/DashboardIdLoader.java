package com.evnetia.androidside.ui.view.dashboard;

import androidx.lifecycle.ViewModelProvider;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;
import unnamed.NotificationsViewModel;

/**
 * Callback that takes the id of an opened push and marks that notification seen through the
 * notifications view model. It always returns Unit, whatever the request does.
 */
public final class DashboardIdLoader extends Lambda<Unit> implements Function1<Object, Unit> {

    final /* synthetic */ DashboardActivity dashboardActivity;

    public DashboardIdLoader(DashboardActivity dashboardActivity) {
        super(1);
        this.dashboardActivity = dashboardActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        String str = (String) obj;
        // A null id throws here, before any request is built.
        Intrinsics.checkNotNullParameter(str, "id");
        DashboardActivity dashboardActivity = this.dashboardActivity;
        Single<?> request = new ViewModelProvider(dashboardActivity).get(NotificationsViewModel.class)
                .markNotificationsSeen(null, Collections.singletonList(str));
        // The request runs on the IO scheduler; results arrive on the main thread, so the callback
        // can work with the activity's views.
        dashboardActivity.getDisposables().add(request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> dashboardActivity.scheduleBadgeRefresh(),
                        error -> Timber.tag("DashBoardActivity").e(error, "markNotificationSeen")));
        return Unit.INSTANCE;
    }
}
