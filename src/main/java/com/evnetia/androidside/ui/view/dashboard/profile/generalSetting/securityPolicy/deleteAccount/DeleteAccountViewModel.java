package com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.securityPolicy.deleteAccount;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.evnetia.androidside.api.IProfileService;
import com.evnetia.androidside.api.common.SimpleResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.evnetia.androidside.api.RefreshTokenTransformer;
import com.evnetia.androidside.api.profile.DeleteAccountRequest;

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

    /** Asks for the account's deletion, with the reason the user gave. */
    public final void deleteAccount(String feedback) {
        launch(service.deleteAccount(new DeleteAccountRequest(feedback)));
    }

    /** Freezes the account, with the reason the user gave; signing in again ends the freeze. */
    public final void freezeAccount(String feedback) {
        launch(service.freezeAccount(new DeleteAccountRequest(feedback)));
    }

    /**
     * Runs the request off the main thread with the loading flag up (a refused token is refreshed
     * and the request retried); the answer lands in responseLiveData, errors in errorLiveData.
     */
    private void launch(Single<SimpleResponse> single) {
        loadingLiveData.setValue(true);
        disposables.add(single.compose(new RefreshTokenTransformer<>(getUserProfileManager(), "DeleteAccountViewModel"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> loadingLiveData.setValue(false))
                .subscribe(responseLiveData::setValue, errorLiveData::setValue));
    }
}
