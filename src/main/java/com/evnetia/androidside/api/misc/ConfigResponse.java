/*
 * Wraps one ConfigItems payload as a BaseResponse that can go through an Android Parcel.
 * writeToParcel hands the whole parcel to ConfigItems, and Creator rebuilds the response by
 * letting ConfigItems.CREATOR read that same data back.
 */
package com.evnetia.androidside.api.misc;

public final class ConfigResponse extends com.evnetia.androidside.api.BaseResponse {
	public static final int $stable = 8;

	public static final android.os.Parcelable.Creator<ConfigResponse> CREATOR = new ConfigResponse.Creator();

	private final ConfigItems data;

	public ConfigResponse(ConfigItems data) {
		super();
		this.data = data;
	}

	public final ConfigItems getData() {
		return data;
	}

	/**
	 * Writes only the fields of data, so data must be non-null here. super.writeToParcel is not
	 * called, so no BaseResponse state goes into the parcel from this method.
	 */
	@java.lang.Override
	public void writeToParcel(android.os.Parcel out, int flags) {
		data.writeToParcel(out, flags);
	}

	public static final class Creator implements android.os.Parcelable.Creator<ConfigResponse> {

		public Creator() {
			super();
		}

		@java.lang.Override
		public final ConfigResponse createFromParcel(android.os.Parcel parcel) {
			return new ConfigResponse(ConfigItems.CREATOR.createFromParcel(parcel));
		}

		@java.lang.Override
		public final ConfigResponse[] newArray(int size) {
			return new ConfigResponse[size];
		}
	}
}
