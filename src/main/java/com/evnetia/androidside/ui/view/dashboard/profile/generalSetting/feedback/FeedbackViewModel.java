/*
 * Sends user feedback to the feedback service and exposes the outcome to the screen through
 * LiveData. sendFeedBack hands the service's Single to launch, which keeps the subscription in the
 * inherited disposables and drives the inherited loading and error LiveData around it.
 */
package com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.feedback;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.evnetia.androidside.api.common.SimpleResponse;
import com.evnetia.androidside.api.feedback.IFeedbackService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.evnetia.androidside.api.RefreshTokenTransformer;
import com.evnetia.androidside.api.feedback.FeedBackRequest;

import unnamed.BaseViewModel;

public final class FeedbackViewModel extends BaseViewModel {
    public final IFeedbackService feedbackService;
    public final MutableLiveData<SimpleResponse> responseLiveData;

    public FeedbackViewModel(Application app, IFeedbackService feedbackService) {
        super(app);
        this.feedbackService = feedbackService;
        responseLiveData = new MutableLiveData<>();
    }

    /**
     * Each call starts its own request; calls are neither queued nor merged, so responseLiveData
     * holds whichever answer arrives last.
     */
    public final void sendFeedBack(FeedBackRequest request) {
        launch(feedbackService.sendFeedBack(request));
    }

    /**
     * Runs the request off the main thread with the loading flag up (a refused token is refreshed
     * and the request retried); the answer lands in responseLiveData, errors in errorLiveData.
     */
    private void launch(Single<SimpleResponse> single) {
        loadingLiveData.setValue(true);
        // doFinally clears the loading flag on success and on error alike. observeOn moves both
        // setValue calls to the main thread, which setValue requires.
        disposables.add(single.compose(new RefreshTokenTransformer<>(getUserProfileManager(), "FeedbackViewModel"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> loadingLiveData.setValue(false))
                .subscribe(responseLiveData::setValue, errorLiveData::setValue));
    }
}
