/*
 * Coupon fetch reply; the "cps" array is read into a list of coupon details.
 */
package com.obsalio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obsalio.data.NMCouponDetail;

import java.util.List;

public final class ResponseFetchCoupons extends ResponseBase {
    @SerializedName("cps")
    @Expose
    private List<NMCouponDetail> coupons;

    /**
     * Null when the reply has no "cps" key, since the field has no initial value.
     */
    public final List<NMCouponDetail> getCoupons() {
        return this.coupons;
    }
}
