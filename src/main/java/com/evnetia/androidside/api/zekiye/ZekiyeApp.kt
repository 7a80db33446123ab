/*
 * Moves an app record between Android components through a Parcel. The four strings go first, in
 * declaration order. Each nested object then follows as an int flag, 0 for null and 1 for present,
 * and then its own fields. createFromParcel reads the same sequence, so both sides must change
 * together.
 */
package com.evnetia.androidside.api.zekiye

import android.os.Parcel
import android.os.Parcelable

data class ZekiyeApp(
    val name: String?,
    val topic: String?,
    val livingPageUrl: String?,
    val organization: String?,
    val limits: ZekiyeAppLimit? = null,
    var trial: ZekiyeAppTrial? = null,
    var metadata: ZekiyeMetaData? = null
) : Parcelable
{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(name)
        parcel.writeString(topic)
        parcel.writeString(livingPageUrl)
        parcel.writeString(organization)

        if (limits == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            limits.writeToParcel(parcel, flags)
        }
        if (trial == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // trial and metadata are var, so Kotlin cannot smart-cast them after the null check
            // and a safe call is used; limits is val and is called directly.
            trial?.writeToParcel(parcel, flags)
        }
        if (metadata == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            metadata?.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR: Parcelable.Creator<ZekiyeApp>
    {
        /**
         * A nonzero flag means the nested fields follow, and that type's CREATOR consumes them,
         * leaving the parcel at the next flag.
         */
        override fun createFromParcel(
            parcel: Parcel
        ) = ZekiyeApp(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) ZekiyeAppLimit.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) ZekiyeAppTrial.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) ZekiyeMetaData.CREATOR.createFromParcel(parcel) else null,
        )

        override fun newArray(size: Int) = arrayOfNulls<ZekiyeApp>(size)
    }
}
