/*
 * Bundles a name, an icon string, a HoroscopeArticle and a HoroscopeTag into one Parcelable.
 * writeToParcel writes the two strings and then lets each nested object append its own fields.
 * Creator reads them back in the same order by calling the nested CREATORs.
 */
package com.evnetia.androidside.api.misc;

public final class Horoscope implements android.os.Parcelable {
	public static final int $stable = 0;

	public static final android.os.Parcelable.Creator<Horoscope> CREATOR = new Horoscope.Creator();

	private final HoroscopeArticle article;

	private final String icon;

	private final String name;

	private final HoroscopeTag tag;

	public Horoscope(String name, String icon, HoroscopeArticle article, HoroscopeTag tag) {
		super();
		this.name = name;
		this.icon = icon;
		this.article = article;
		this.tag = tag;
	}

	public final HoroscopeArticle getArticle() {
		return article;
	}

	public final String getIcon() {
		return icon;
	}

	public final String getName() {
		return name;
	}

	public final HoroscopeTag getTag() {
		return tag;
	}

	@java.lang.Override
	public int describeContents() {
		return 0;
	}

	/**
	 * article and tag are dereferenced without a check, so both must be non-null before writing.
	 * Their fields follow name and icon in the parcel.
	 */
	@java.lang.Override
	public void writeToParcel(android.os.Parcel out, int flags) {
		out.writeString(name);
		out.writeString(icon);
		article.writeToParcel(out, flags);
		tag.writeToParcel(out, flags);
	}

	public static final class Creator implements android.os.Parcelable.Creator<Horoscope> {

		public Creator() {
			super();
		}

		@java.lang.Override
		public final Horoscope createFromParcel(android.os.Parcel parcel) {
			// The nested creators read the long and then the string that writeToParcel appended
			// after name and icon.
			return new Horoscope(parcel.readString(), parcel.readString(),
					HoroscopeArticle.CREATOR.createFromParcel(parcel), HoroscopeTag.CREATOR.createFromParcel(parcel));
		}

		@java.lang.Override
		public final Horoscope[] newArray(int size) {
			return new Horoscope[size];
		}
	}
}
