/*
 * Holds a user profile that Gson fills from JSON and that Android passes between components as a
 * Parcelable. writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads
 * them back in that same order, so the two must always change together. Each nullable Boolean and
 * nested model is stored as a presence int, 0 for null and 1 for a value, followed by the value
 * itself.
 */
package com.evnetia.androidside.api.profile

import android.os.Parcel
import android.os.Parcelable
import com.evnetia.androidside.api.common.ImageModel
import com.evnetia.androidside.api.common.StatModel
import com.google.gson.annotations.SerializedName

/**
 * The SerializedName annotations map server keys to differently named properties, so JSON
 * "followStatus" lands in doIFollow and "blockStatus" lands in isBlocked; id is the only
 * non-nullable field.
 */
data class UserModel(
    @SerializedName("_id") val id: String,
    val username: String? = null,
    val name: String? = null,
    val email: String? = null,
    val gender: String? = null,
    var emailVerified: Boolean? = null,
    var avatar: ImageModel? = null,
    val cover: ImageModel? = null,
    val stats: StatModel? = null,
    val flags: List<String>? = null,
    val country: String? = null,
    val city: String? = null,
    val birthdate: String? = null,
    val occupation: String? = null,
    val status: String? = null,
    val sideText: String? = null,
    val sideHeadline: String? = null,
    @SerializedName("followStatus") var doIFollow: Boolean? = null,
    @SerializedName("targetFollowStatus") val doesFollowMe: Boolean? = null,
    @SerializedName("blockStatus") var isBlocked: Boolean? = null,
    val blocked: Boolean? = null,
    val publicUserId: String? = null
) : Parcelable {

    // Filled only when deserialized; otherwise the route is built from the username
    private var route: String? = null

    /**
     * When route is unset, the path comes from the username, so username "anna" gives
     * "/profil/anna".
     */
    fun getRoute(): String = route ?: "/profil/$username"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(username)
        dest.writeString(name)
        dest.writeString(email)
        dest.writeString(gender)
        // Copying the var into a local lets Kotlin smart-cast it to a non-null Boolean inside the
        // else branch.
        val emailVerified = this.emailVerified
        if (emailVerified == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The three states use one or two ints: null writes [0], true writes [1, 1] and false
            // writes [1, 0].
            dest.writeInt(if (emailVerified) 1 else 0)
        }
        val avatar = this.avatar
        if (avatar == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested model writes its own fields inline at this position, so the reader must
            // call ImageModel.CREATOR at the matching point.
            avatar.writeToParcel(dest, flags)
        }
        val cover = this.cover
        if (cover == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cover.writeToParcel(dest, flags)
        }
        val stats = this.stats
        if (stats == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            stats.writeToParcel(dest, flags)
        }
        // writeStringList also handles a null list, and createStringArrayList on the reading side
        // turns it back into null.
        dest.writeStringList(this.flags)
        dest.writeString(country)
        dest.writeString(city)
        dest.writeString(birthdate)
        dest.writeString(occupation)
        dest.writeString(status)
        dest.writeString(sideText)
        dest.writeString(sideHeadline)
        val doIFollow = this.doIFollow
        if (doIFollow == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (doIFollow) 1 else 0)
        }
        val doesFollowMe = this.doesFollowMe
        if (doesFollowMe == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (doesFollowMe) 1 else 0)
        }
        val isBlocked = this.isBlocked
        if (isBlocked == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isBlocked) 1 else 0)
        }
        val blocked = this.blocked
        if (blocked == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (blocked) 1 else 0)
        }
        // This is the last value written, and the reader's final readString consumes it.
        dest.writeString(publicUserId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserModel> = object : Parcelable.Creator<UserModel> {
            // Kotlin evaluates the arguments left to right, so each read follows the write order
            // exactly. A presence int of 0 skips the value read, and any other value triggers the
            // read. The `!!` relies on id always having been written as a non-null string.
            override fun createFromParcel(source: Parcel) = UserModel(
                source.readString()!!,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else ImageModel.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else ImageModel.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else StatModel.CREATOR.createFromParcel(source),
                source.createStringArrayList(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt() != 0,
                source.readString(),
            )

            // Parcelable array creation needs an array of the right size with null slots, and
            // arrayOfNulls provides that.
            override fun newArray(size: Int): Array<UserModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
