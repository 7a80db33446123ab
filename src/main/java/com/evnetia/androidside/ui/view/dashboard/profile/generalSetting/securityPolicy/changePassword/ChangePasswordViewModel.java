/*
 * Runs the password-change request and publishes its states to LiveData that the activity
 * observes. loadingLiveData surrounds the call, updatePasswordResult receives a success and
 * errorLiveData a failure; the subscription is kept in BaseViewModel's disposables.
 */
package com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.securityPolicy.changePassword;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.evnetia.androidside.api.IProfileService;
import com.evnetia.androidside.api.RefreshTokenTransformer;
import com.evnetia.androidside.api.common.SimpleResponse;
import com.evnetia.androidside.api.profile.UpdatePasswordRequest;

import unnamed.BaseViewModel;

/** The password change: the server checks the old password and takes the new one. */
public final class ChangePasswordViewModel extends BaseViewModel {
    public final IProfileService repository;
    public final MutableLiveData<SimpleResponse> updatePasswordResult = new MutableLiveData<>();

    public ChangePasswordViewModel(Application app, IProfileService repository) {
        super(app);
        this.repository = repository;
    }

    public final void updatePassword(UpdatePasswordRequest request) {
        // setValue is used here, so updatePassword must be called on the main thread.
        loadingLiveData.setValue(true);
        disposables.add(repository.updatePassword(request)
                .compose(new RefreshTokenTransformer<>(getUserProfileManager(), "ChangePasswordViewModel"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> loadingLiveData.setValue(false))
                .subscribe(updatePasswordResult::setValue, errorLiveData::setValue));
    }
}
