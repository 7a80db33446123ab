/*
 * Holds a single enabled switch that can be passed in a Parcel, where it is stored as one int and
 * rebuilt by Creator.
 */
package com.evnetia.androidside.api.misc;

public final class FeatureFlag implements android.os.Parcelable {
	public static final int $stable = 0;

	public static final android.os.Parcelable.Creator<FeatureFlag> CREATOR = new FeatureFlag.Creator();

	private final boolean enabled;

	public FeatureFlag(boolean enabled) {
		super();
		this.enabled = enabled;
	}

	public final boolean getEnabled() {
		return enabled;
	}

	@java.lang.Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The flag is written as an int, 1 for true and 0 for false.
	 */
	@java.lang.Override
	public void writeToParcel(android.os.Parcel out, int flags) {
		out.writeInt(enabled ? 1 : 0);
	}

	public static final class Creator implements android.os.Parcelable.Creator<FeatureFlag> {

		public Creator() {
			super();
		}

		@java.lang.Override
		public final FeatureFlag createFromParcel(android.os.Parcel parcel) {
			// Any nonzero int reads back as true, so the 1 written for true round-trips to
			// enabled.
			return new FeatureFlag(parcel.readInt() != 0);
		}

		@java.lang.Override
		public final FeatureFlag[] newArray(int size) {
			return new FeatureFlag[size];
		}
	}
}
