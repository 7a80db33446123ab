/*
 * Carries four optional topic name strings and moves them through a Parcel. The no-arg constructor
 * goes through the mask constructor to leave every field null, and the mask constructor forwards
 * to the four-argument constructor, which assigns the fields. writeToParcel and Creator must use
 * the same string order. That order follows the constructor parameters, not the order in which the
 * fields are declared.
 */
package com.evnetia.androidside.api.misc;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FirebaseTopics implements android.os.Parcelable {
	public static final int $stable = 0;

	public static final android.os.Parcelable.Creator<FirebaseTopics> CREATOR = new FirebaseTopics.Creator();

	private final java.lang.String allAndroidUsers;

	private final java.lang.String allMobileUsers;

	private final java.lang.String androidTestUsers;

	private final java.lang.String mobileTestUsers;

	public FirebaseTopics() {
		// Mask 15 is 1|2|4|8, so all four arguments are replaced and every topic is null.
		this(null, null, null, null, 15, null);
	}

	public FirebaseTopics(java.lang.String allMobileUsers, java.lang.String allAndroidUsers,
			java.lang.String mobileTestUsers, java.lang.String androidTestUsers) {
		super();
		this.allMobileUsers = allMobileUsers;
		this.allAndroidUsers = allAndroidUsers;
		this.mobileTestUsers = mobileTestUsers;
		this.androidTestUsers = androidTestUsers;
	}

	// Each set bit in mask replaces the matching argument with its default (null).
	public FirebaseTopics(java.lang.String allMobileUsers, java.lang.String allAndroidUsers,
			java.lang.String mobileTestUsers, java.lang.String androidTestUsers, int mask, DefaultConstructorMarker marker) {
		this((mask & 1) != 0 ? null : allMobileUsers, (mask & 2) != 0 ? null : allAndroidUsers,
				(mask & 4) != 0 ? null : mobileTestUsers, (mask & 8) != 0 ? null : androidTestUsers);
	}

	public final java.lang.String getAllAndroidUsers() {
		return allAndroidUsers;
	}

	public final java.lang.String getAllMobileUsers() {
		return allMobileUsers;
	}

	public final java.lang.String getAndroidTestUsers() {
		return androidTestUsers;
	}

	public final java.lang.String getMobileTestUsers() {
		return mobileTestUsers;
	}

	@java.lang.Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Strings are written in constructor order, with allMobileUsers first, not in field order.
	 * Creator reads them back by position, so reordering only one side swaps the values.
	 */
	@java.lang.Override
	public void writeToParcel(android.os.Parcel out, int flags) {
		out.writeString(allMobileUsers);
		out.writeString(allAndroidUsers);
		out.writeString(mobileTestUsers);
		out.writeString(androidTestUsers);
	}

	public static final class Creator implements android.os.Parcelable.Creator<FirebaseTopics> {

		public Creator() {
			super();
		}

		@java.lang.Override
		public final FirebaseTopics createFromParcel(android.os.Parcel parcel) {
			// Java evaluates arguments left to right, so the four reads land in allMobileUsers,
			// allAndroidUsers, mobileTestUsers and androidTestUsers, in that order.
			return new FirebaseTopics(parcel.readString(), parcel.readString(), parcel.readString(),
					parcel.readString());
		}

		@java.lang.Override
		public final FirebaseTopics[] newArray(int size) {
			return new FirebaseTopics[size];
		}
	}
}
