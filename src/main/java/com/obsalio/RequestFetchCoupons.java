/*
 * Request for one page of coupons, sending page and max as JSON fields to the coupon fetch path
 * and reading the reply as ResponseFetchCoupons.
 */
package com.obsalio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class RequestFetchCoupons extends RequestBase {
    @SerializedName("max")
    @Expose
    private final int max;
    @SerializedName("page")
    @Expose
    private final int page;

    /**
     * The argument order is page then max, the reverse of the field order; both values are fixed
     * once the request is built.
     */
    public RequestFetchCoupons(int page, int max) {
        super(3);
        this.page = page;
        this.max = max;
    }

    public final int getMax() {
        return this.max;
    }

    public final int getPage() {
        return this.page;
    }

    @Override
    // com.obsalio.RequestBase
    public Class<? extends ResponseBase> getResponseClass() {
        return ResponseFetchCoupons.class;
    }

    @Override
    // com.obsalio.RequestBase
    public String path() {
        return "/coupon/fetch";
    }
}
