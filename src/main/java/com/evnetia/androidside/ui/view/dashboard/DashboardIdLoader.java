package com.evnetia.androidside.ui.view.dashboard;

import java.util.Objects;

import unnamed.BackgroundScheduler;
import unnamed.DashboardCallback;
import unnamed.EventDispatcher;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.MainThreadScheduler;
import unnamed.MainThreadSchedulers;
import unnamed.RequestBodies;
import unnamed.ResultObserver;
import unnamed.RxSchedulers;
import unnamed.Single;
import unnamed.SingleObserveOn;
import unnamed.SingleRequests;
import unnamed.SingleSubscribeOn;
import unnamed.Unit;

/**
 * Callback that takes an id and starts a search-view-model request for it. It always returns Unit,
 * whatever the request does.
 */
public final class DashboardIdLoader extends Lambda implements Function1 {

    final /* synthetic */ DashboardActivity dashboardActivity;

    public DashboardIdLoader(DashboardActivity dashboardActivity) {
        this.dashboardActivity = dashboardActivity;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null id throws here, before any request is built.
        Intrinsics.checkNotNullParameter(str, "id");
        DashboardActivity dashboardActivity = this.dashboardActivity;
        int requestIndex = DashboardActivity.DEFAULT_REQUEST_INDEX;
        Single request = SingleRequests.create(dashboardActivity.getSearchViewModel(), null, null, RequestBodies.forId(str), 2);
        BackgroundScheduler scheduler = RxSchedulers.background;
        request.getClass();
        Objects.requireNonNull(scheduler, "scheduler is null");
        // The request runs on the background scheduler. The scheduler must be non-null, as checked
        // just above.
        SingleSubscribeOn subscribeOn = new SingleSubscribeOn<>(request, scheduler);
        MainThreadScheduler mainThread = MainThreadSchedulers.get();
        // Results arrive on the main thread, so the callback can work with the activity's views.
        Single observeOn = new SingleObserveOn<>(subscribeOn, mainThread);
        DashboardCallback callback = new DashboardCallback(this.dashboardActivity, 5);
        ResultObserver observer = new ResultObserver<>(callback);
        observeOn.subscribe(observer);
        // The observer is registered against the search view model after subscribing.
        EventDispatcher.register(observer, dashboardActivity.getSearchViewModel());
        return Unit.INSTANCE;
    }
}
