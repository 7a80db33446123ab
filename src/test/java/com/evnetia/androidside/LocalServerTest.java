package com.evnetia.androidside;

import com.evnetia.androidside.api.ProfileDataSource;
import com.evnetia.androidside.api.login.LoginModel;
import com.evnetia.androidside.api.login.LoginRequest;

import localserver.LocalServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppComponent2;
import unnamed.BaseApplication;

/** Base of the tests that run the app against the local server: started before the class, stopped after it. */
public abstract class LocalServerTest {
    protected static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LocalServer.startAll();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    /** The app's singleton component, as its screens are injected from it. */
    protected static AppComponent2 component() {
        return (AppComponent2) ((BaseApplication) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    /** Logs in as the e-mail login does: the server's tokens are saved, then the user's own profile. */
    protected static void logIn(String email, String password) {
        AppComponent2 c = component();
        LoginModel login = c.loginServiceProvider.get().doLogin(new LoginRequest("password", email, password), "v2").blockingGet().getData();
        c.userProfileManagerProvider.get().saveAccessToken(login.getAuthToken());
        c.userProfileManagerProvider.get().saveRefreshToken(login.getRefreshToken());
        new ProfileDataSource(c.profileServiceProvider.get(), c.preferencesStoreProvider.get(), c.userProfileManagerProvider.get())
                .getUserProfileData("me", null).blockingGet();
    }
}
