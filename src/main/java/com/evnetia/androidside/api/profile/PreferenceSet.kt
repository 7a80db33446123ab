/*
 * Pairs mail and push Preferences and parcels them back to back, mail first, so reading must
 * follow the same order.
 */
package com.evnetia.androidside.api.profile

import android.os.Parcel
import android.os.Parcelable

data class PreferenceSet(val mail: Preferences, val push: Preferences) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        mail.writeToParcel(out, flags)
        push.writeToParcel(out, flags)
    }

    class Creator : Parcelable.Creator<PreferenceSet> {
        override fun createFromParcel(parcel: Parcel): PreferenceSet {
            // Arguments are evaluated left to right, so the first read fills mail and the second
            // fills push; swapping them would swap the two channels.
            return PreferenceSet(Preferences.CREATOR.createFromParcel(parcel), Preferences.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<PreferenceSet?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreferenceSet> = Creator()
    }
}
