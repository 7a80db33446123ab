/*
 * Groups feature key strings as constants, and the private constructor keeps INSTANCE as the only
 * object.
 */
package com.evnetia.androidside.api.misc;

public final class Features {
	public static final int $stable = 0;

	public static final String REELS_SHARE = "reels.share";

	public static final Features INSTANCE = new Features();

	public static final String ZEKIYE = "zekiye";

	private Features() {
		super();
	}
}
