/*
 * Holds one long value named daily and moves it through a Parcel as a single long, which Horoscope
 * nests right after its two strings.
 */
package com.evnetia.androidside.api.misc;

public final class HoroscopeArticle implements android.os.Parcelable {
	public static final int $stable = 0;

	public static final android.os.Parcelable.Creator<HoroscopeArticle> CREATOR = new HoroscopeArticle.Creator();

	private final long daily;

	public HoroscopeArticle(long daily) {
		super();
		this.daily = daily;
	}

	public final long getDaily() {
		return daily;
	}

	@java.lang.Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes exactly one long, so createFromParcel reads exactly one and leaves the parcel at the
	 * next field of any enclosing object.
	 */
	@java.lang.Override
	public void writeToParcel(android.os.Parcel out, int flags) {
		out.writeLong(daily);
	}

	public static final class Creator implements android.os.Parcelable.Creator<HoroscopeArticle> {

		public Creator() {
			super();
		}

		@java.lang.Override
		public final HoroscopeArticle createFromParcel(android.os.Parcel parcel) {
			return new HoroscopeArticle(parcel.readLong());
		}

		@java.lang.Override
		public final HoroscopeArticle[] newArray(int size) {
			return new HoroscopeArticle[size];
		}
	}
}
