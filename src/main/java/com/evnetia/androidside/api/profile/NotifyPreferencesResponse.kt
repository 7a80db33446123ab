/*
 * Wraps a PreferenceSet as a parcelable API response: writing hands the parcel straight to the
 * set, and the Creator reads one PreferenceSet back to rebuild it.
 */
package com.evnetia.androidside.api.profile

import android.os.Parcel
import android.os.Parcelable
import com.evnetia.androidside.api.BaseResponse

data class NotifyPreferencesResponse(val data: PreferenceSet) : BaseResponse() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        data.writeToParcel(out, flags)
    }

    class Creator : Parcelable.Creator<NotifyPreferencesResponse> {
        override fun createFromParcel(parcel: Parcel): NotifyPreferencesResponse {
            return NotifyPreferencesResponse(PreferenceSet.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<NotifyPreferencesResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotifyPreferencesResponse> = Creator()
    }
}
