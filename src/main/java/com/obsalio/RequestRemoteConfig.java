/*
 * Request for remote config, sending the version the app holds under "rcv" to the remote-config
 * path; the reply is parsed as ResponseRemoteConfig.
 */
package com.obsalio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RequestRemoteConfig extends RequestBase {
    @SerializedName("rcv")
    @Expose
    private final String remoteConfigVersion;

    public RequestRemoteConfig(String remoteConfigVersion) {
        super(3);
        // A null version is rejected with an exception before the field is set.
        Intrinsics.checkNotNullParameter(remoteConfigVersion, "remoteConfigVersion");
        this.remoteConfigVersion = remoteConfigVersion;
    }

    @Override
    // com.obsalio.RequestBase
    public Class<? extends ResponseBase> getResponseClass() {
        return ResponseRemoteConfig.class;
    }

    /**
     * Overrides the HTTP method code from RequestBase, returning 1 for this request.
     */
    @Override
    // com.obsalio.RequestBase
    public int getHttpMethod() {
        return 1;
    }

    @Override
    // com.obsalio.RequestBase
    public String path() {
        return "/remote-config/get";
    }
}
