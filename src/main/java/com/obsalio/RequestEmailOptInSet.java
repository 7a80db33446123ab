/*
 * Request that sends the user's email opt-in choice as an "allowed" flag to the email subscribe
 * path; its reply is parsed as ResponseCategoryOptInList.
 */
package com.obsalio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class RequestEmailOptInSet extends RequestBase {
    /**
     * The body carries whatever this holds when the request is serialised, so setAllowed before
     * sending changes what is sent.
     */
    @SerializedName("allowed")
    @Expose
    private boolean allowed;

    public RequestEmailOptInSet(boolean allowed) {
        super(3);
        this.allowed = allowed;
    }

    public final boolean getAllowed() {
        return this.allowed;
    }

    @Override
    // com.obsalio.RequestBase
    public Class<? extends ResponseBase> getResponseClass() {
        return ResponseCategoryOptInList.class;
    }

    public final void setAllowed(boolean allowed) {
        this.allowed = allowed;
    }

    @Override
    // com.obsalio.RequestBase
    public String path() {
        return "/user/setEmailSubscribeSdk";
    }
}
