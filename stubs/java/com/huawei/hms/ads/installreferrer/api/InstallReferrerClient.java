/* Stand-in for Huawei's InstallReferrerClient: HMS is not available here, so a connection finishes at once with SERVICE_UNAVAILABLE and there are no referrer details. */
package com.huawei.hms.ads.installreferrer.api;

import android.content.Context;

public final class InstallReferrerClient {
    private InstallReferrerClient() {
    }

    public static final class InstallReferrerResponse {
        public static final int OK = 0;
        public static final int SERVICE_UNAVAILABLE = 1;

        private InstallReferrerResponse() {
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private Builder() {
        }

        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }

    public void startConnection(InstallReferrerStateListener listener) {
        listener.onInstallReferrerSetupFinished(InstallReferrerResponse.SERVICE_UNAVAILABLE);
    }

    public boolean isReady() {
        return false;
    }

    public ReferrerDetails getInstallReferrer() {
        return null;
    }

    public void endConnection() {
    }
}
