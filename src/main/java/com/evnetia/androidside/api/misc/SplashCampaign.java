/*
 * Describes a splash campaign and moves it through a Parcel: an active switch, a name, start and
 * end date strings, an image URL and a display duration in milliseconds. The no-arg and mask
 * constructors both end in the six-argument constructor, which assigns the fields. writeToParcel
 * and Creator share one fixed field order.
 */
package com.evnetia.androidside.api.misc;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SplashCampaign implements android.os.Parcelable {
	public static final int $stable = 0;

	public static final android.os.Parcelable.Creator<SplashCampaign> CREATOR = new SplashCampaign.Creator();

	private final String campaignName;

	private final int durationInMS;

	private final String endDate;

	private final String imageUrl;

	private final boolean isActive;

	private final String startDate;

	public SplashCampaign() {
		// Mask 63 is 0x3F, which sets all six bits, so this yields isActive false, every string
		// null and durationInMS 2000. The 0 passed for the duration is replaced.
		this(false, null, null, null, null, 0, 63, null);
	}

	public SplashCampaign(boolean isActive, String campaignName, String startDate, String endDate, String imageUrl,
			int durationInMS) {
		super();
		this.isActive = isActive;
		this.campaignName = campaignName;
		this.startDate = startDate;
		this.endDate = endDate;
		this.imageUrl = imageUrl;
		this.durationInMS = durationInMS;
	}

	// Each set bit in mask replaces the matching argument with its default (false, null or 2000 ms).
	public SplashCampaign(boolean isActive, String campaignName, String startDate, String endDate, String imageUrl,
			int durationInMS, int mask, DefaultConstructorMarker marker) {
		// For example, mask 0x20 keeps the first five arguments and sets the duration to 2000,
		// while mask 0 passes every argument through unchanged.
		this((mask & 1) != 0 ? false : isActive, (mask & 2) != 0 ? null : campaignName,
				(mask & 4) != 0 ? null : startDate, (mask & 8) != 0 ? null : endDate,
				(mask & 0x10) != 0 ? null : imageUrl, (mask & 0x20) != 0 ? 2000 : durationInMS);
	}

	public final String getCampaignName() {
		return campaignName;
	}

	public final int getDurationInMS() {
		return durationInMS;
	}

	public final String getEndDate() {
		return endDate;
	}

	public final String getImageUrl() {
		return imageUrl;
	}

	public final String getStartDate() {
		return startDate;
	}

	public final boolean isActive() {
		return isActive;
	}

	@java.lang.Override
	public int describeContents() {
		return 0;
	}

	/**
	 * isActive goes out as 1 or 0 before the strings, and the int duration comes last, matching
	 * the read order in createFromParcel.
	 */
	@java.lang.Override
	public void writeToParcel(android.os.Parcel out, int flags) {
		out.writeInt(isActive ? 1 : 0);
		out.writeString(campaignName);
		out.writeString(startDate);
		out.writeString(endDate);
		out.writeString(imageUrl);
		out.writeInt(durationInMS);
	}

	public static final class Creator implements android.os.Parcelable.Creator<SplashCampaign> {

		public Creator() {
			super();
		}

		@java.lang.Override
		public final SplashCampaign createFromParcel(android.os.Parcel parcel) {
			return new SplashCampaign(parcel.readInt() != 0, parcel.readString(), parcel.readString(),
					parcel.readString(), parcel.readString(), parcel.readInt());
		}

		@java.lang.Override
		public final SplashCampaign[] newArray(int size) {
			return new SplashCampaign[size];
		}
	}
}
