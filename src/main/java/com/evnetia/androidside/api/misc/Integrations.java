/*
 * Holds integration key strings as constants, and the private constructor leaves INSTANCE as the
 * only object.
 */
package com.evnetia.androidside.api.misc;

public final class Integrations {
	public static final int $stable = 0;

	public static final String CLARITY = "clarity";

	public static final Integrations INSTANCE = new Integrations();

	private Integrations() {
		super();
	}
}
