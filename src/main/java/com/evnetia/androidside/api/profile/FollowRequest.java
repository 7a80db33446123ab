/*
 * Immutable request holding one target string; the constructor throws on null, so an instance
 * built through it always has a target.
 */
package com.evnetia.androidside.api.profile;

import kotlin.jvm.internal.Intrinsics;

public final class FollowRequest {
    public static final int $stable = 0;
    private final String target;

    public FollowRequest(String target) {
        Intrinsics.checkNotNullParameter(target, "target");
        this.target = target;
    }

    public final String getTarget() {
        return this.target;
    }
}
