/*
 * Holds one string named daily and parcels it as a single string, which Horoscope nests after its
 * HoroscopeArticle.
 */
package com.evnetia.androidside.api.misc;

public final class HoroscopeTag implements android.os.Parcelable {
	public static final int $stable = 0;

	public static final android.os.Parcelable.Creator<HoroscopeTag> CREATOR = new HoroscopeTag.Creator();

	private final String daily;

	public HoroscopeTag(String daily) {
		super();
		this.daily = daily;
	}

	public final String getDaily() {
		return daily;
	}

	@java.lang.Override
	public int describeContents() {
		return 0;
	}

	@java.lang.Override
	public void writeToParcel(android.os.Parcel out, int flags) {
		out.writeString(daily);
	}

	public static final class Creator implements android.os.Parcelable.Creator<HoroscopeTag> {

		public Creator() {
			super();
		}

		/**
		 * Reads exactly the one string that writeToParcel wrote. A null written there comes back
		 * as null, so daily may be null after a round trip.
		 */
		@java.lang.Override
		public final HoroscopeTag createFromParcel(android.os.Parcel parcel) {
			return new HoroscopeTag(parcel.readString());
		}

		@java.lang.Override
		public final HoroscopeTag[] newArray(int size) {
			return new HoroscopeTag[size];
		}
	}
}
