package com.obsalio.callbacks;

/** The outcome of registering a push provider: registered, registered in place of another provider, or refused. */
public interface NMProviderRegistrationCallback {
    void onSuccess();

    void onSuccessBySwitch();

    void onFailure(String reason);
}
