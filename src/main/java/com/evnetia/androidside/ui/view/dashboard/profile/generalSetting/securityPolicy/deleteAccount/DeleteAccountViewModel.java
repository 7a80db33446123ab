package com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.securityPolicy.deleteAccount;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.evnetia.androidside.api.IProfileService;
import com.evnetia.androidside.api.common.SimpleResponse;

import unnamed.BaseViewModel;

/**
 * ViewModel for the delete-account screen. It holds the profile service and a LiveData that
 * carries a SimpleResponse to the screen.
 */
public final class DeleteAccountViewModel extends BaseViewModel {
    public final IProfileService service;
    public final MutableLiveData<SimpleResponse> responseLiveData;

    public DeleteAccountViewModel(Application app, IProfileService service) {
        super(app);
        this.service = service;
        responseLiveData = new MutableLiveData<>();
    }
}
