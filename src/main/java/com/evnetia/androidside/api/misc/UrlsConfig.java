/*
 * Holds one prebid string and parcels it as a single string that Creator reads back.
 */
package com.evnetia.androidside.api.misc;

public final class UrlsConfig implements android.os.Parcelable {
	public static final int $stable = 0;

	public static final android.os.Parcelable.Creator<UrlsConfig> CREATOR = new UrlsConfig.Creator();

	private final String prebid;

	public UrlsConfig(String prebid) {
		super();
		this.prebid = prebid;
	}

	public final String getPrebid() {
		return prebid;
	}

	@java.lang.Override
	public int describeContents() {
		return 0;
	}

	@java.lang.Override
	public void writeToParcel(android.os.Parcel out, int flags) {
		out.writeString(prebid);
	}

	public static final class Creator implements android.os.Parcelable.Creator<UrlsConfig> {

		public Creator() {
			super();
		}

		/**
		 * Reads the one string that writeToParcel wrote. A null prebid comes back as null, because
		 * Parcel writes and reads null strings.
		 */
		@java.lang.Override
		public final UrlsConfig createFromParcel(android.os.Parcel parcel) {
			return new UrlsConfig(parcel.readString());
		}

		@java.lang.Override
		public final UrlsConfig[] newArray(int size) {
			return new UrlsConfig[size];
		}
	}
}
