/*
 * RxJava Action holding a UserProfileManager; each run passes that manager to
 * UserProfileManager$refreshTokenAndRunUpstream$2.releaseSemaphore and does nothing else.
 */
package com.evnetia.androidside.api.profile;

import io.reactivex.rxjava3.functions.Action;

public final class TokenRefreshRunnable implements Action {
    public final UserProfileManager profileManager;

    public TokenRefreshRunnable(UserProfileManager userProfileManager) {
        this.profileManager = userProfileManager;
    }

    @Override
    public final void run() {
        UserProfileManager$refreshTokenAndRunUpstream$2.releaseSemaphore(this.profileManager);
    }
}
