/*
 * Holds version type strings, here force and soft, as constants, and the private constructor keeps
 * INSTANCE as the only object.
 */
package com.evnetia.androidside.api.misc;

public final class VersionTypes {
	public static final int $stable = 0;

	public static final String FORCE = "force";

	public static final VersionTypes INSTANCE = new VersionTypes();

	public static final String SOFT = "soft";

	private VersionTypes() {
		super();
	}
}
