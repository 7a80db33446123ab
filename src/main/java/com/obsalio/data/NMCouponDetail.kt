/*
 * A Gson-mapped coupon with short JSON keys. Every field is nullable with a null default, and
 * @Expose includes each field when unexposed fields are excluded.
 */
package com.obsalio.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NMCouponDetail(
    @SerializedName("cid") @Expose val couponId: String? = null,
    @SerializedName("name") @Expose val name: String? = null,
    @SerializedName("code") @Expose val code: String? = null,
    @SerializedName("ad") @Expose val assignDate: Long? = null,
    @SerializedName("ed") @Expose val expireDate: Long? = null
)
