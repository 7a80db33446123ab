/*
 * Describes a sponsor tag with an id, a name and an AdConfig. It is read from JSON with Gson and
 * moved through a Parcel with the AdConfig nested after the two strings.
 */
package com.evnetia.androidside.api.misc;

import com.google.gson.annotations.SerializedName;

public final class SponsorTag implements android.os.Parcelable {
	public static final int $stable = 0;

	public static final android.os.Parcelable.Creator<SponsorTag> CREATOR = new SponsorTag.Creator();

	private final java.lang.String name;

	/**
	 * Gson fills tagId from the JSON key _id rather than from a key named tagId.
	 */
	@SerializedName("_id")
	private final java.lang.String tagId;

	private final AdConfig adConfig;

	public SponsorTag(java.lang.String tagId, java.lang.String name, AdConfig adConfig) {
		super();
		this.tagId = tagId;
		this.name = name;
		this.adConfig = adConfig;
	}

	public final AdConfig getAdConfig() {
		return adConfig;
	}

	public final java.lang.String getName() {
		return name;
	}

	public final java.lang.String getTagId() {
		return tagId;
	}

	@java.lang.Override
	public int describeContents() {
		return 0;
	}

	/**
	 * adConfig is dereferenced without a check, so it must be non-null. Its fields follow tagId
	 * and name, and Creator reads them back through AdConfig.CREATOR.
	 */
	@java.lang.Override
	public void writeToParcel(android.os.Parcel out, int flags) {
		out.writeString(tagId);
		out.writeString(name);
		adConfig.writeToParcel(out, flags);
	}

	public static final class Creator implements android.os.Parcelable.Creator<SponsorTag> {

		public Creator() {
			super();
		}

		@java.lang.Override
		public final SponsorTag createFromParcel(android.os.Parcel parcel) {
			return new SponsorTag(parcel.readString(), parcel.readString(), AdConfig.CREATOR.createFromParcel(parcel));
		}

		@java.lang.Override
		public final SponsorTag[] newArray(int size) {
			return new SponsorTag[size];
		}
	}
}
