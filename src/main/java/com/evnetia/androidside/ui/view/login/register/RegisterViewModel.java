/*
 * Holds the dependencies and observable state for a registration screen: a login service, a
 * profile data source and one live-data holder for a login model, with no logic beyond checking
 * and storing its inputs.
 */
package com.evnetia.androidside.ui.view.login.register;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.evnetia.androidside.api.ILoginService;
import com.evnetia.androidside.api.ProfileDataSource;
import com.evnetia.androidside.api.login.LoginModel;

import unnamed.BaseViewModel;
import unnamed.ParameterChecks;

public final class RegisterViewModel extends BaseViewModel {

    public final ILoginService loginService;

    public final ProfileDataSource profileDataSource;


    public final MutableLiveData<LoginModel> loginModel;


    public RegisterViewModel(
            Application app,
            ILoginService service,
            ProfileDataSource profileDataSource
    ) {
        super(app);
        ParameterChecks.requireNonNullParameter(app, "app");
        ParameterChecks.requireNonNullParameter(service, "service");
        ParameterChecks.requireNonNullParameter(profileDataSource, "profileDataSource");

        this.loginService = service;
        this.profileDataSource = profileDataSource;

        // The holder is created with no value, so getValue returns null until something sets it.
        loginModel = new MutableLiveData<>();
    }
}
