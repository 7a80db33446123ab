package com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.feedback;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.evnetia.androidside.api.common.SimpleResponse;
import com.evnetia.androidside.api.feedback.IFeedbackService;

import unnamed.BaseViewModel;

/**
 * ViewModel for the feedback screen. It holds the feedback service and a LiveData that carries a
 * SimpleResponse to the screen.
 */
public final class FeedbackViewModel extends BaseViewModel {
    public final IFeedbackService feedbackService;
    public final MutableLiveData<SimpleResponse> responseLiveData;

    public FeedbackViewModel(Application app, IFeedbackService feedbackService) {
        super(app);
        this.feedbackService = feedbackService;
        responseLiveData = new MutableLiveData<>();
    }
}
