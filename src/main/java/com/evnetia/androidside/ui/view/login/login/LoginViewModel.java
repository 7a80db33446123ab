/*
 * Holds the dependencies and observable state for a login screen: a login service and a profile
 * data source passed in by the caller, plus two live-data holders that other code sets and
 * observes. The class does no work itself; it only checks and stores its inputs.
 */
package com.evnetia.androidside.ui.view.login.login;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.evnetia.androidside.api.ILoginService;
import com.evnetia.androidside.api.ProfileDataSource;
import com.evnetia.androidside.api.login.LoginModel;

import unnamed.BaseViewModel;
import unnamed.ParameterChecks;
import unnamed.ValuePair;

public final class LoginViewModel extends BaseViewModel {

    public final ILoginService loginService;

    public final ProfileDataSource profileDataSource;

    public final MutableLiveData<LoginModel> loginModel;

    /**
     * Holds a flag together with a message.
     */
    public final MutableLiveData<ValuePair<Boolean, String>> loginResult;

    public LoginViewModel(
            Application app,
            ILoginService loginService,
            ProfileDataSource profileDataSource
    ) {
        super(app);
        // Java requires super(app) to come first, so the base class receives app before this null
        // check runs.
        ParameterChecks.requireNonNullParameter(app, "app");
        ParameterChecks.requireNonNullParameter(loginService, "iLoginService");
        ParameterChecks.requireNonNullParameter(profileDataSource, "profileDataSource");

        this.loginService = loginService;
        this.profileDataSource = profileDataSource;

        loginModel = new MutableLiveData<>();
        loginResult = new MutableLiveData<>();
    }
}
