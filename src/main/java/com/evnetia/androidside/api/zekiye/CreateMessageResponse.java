/*
 * Wraps a single, possibly null ChatMessageHolder in its data field.
 */
package com.evnetia.androidside.api.zekiye;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CreateMessageResponse {
    public static final int $stable = 8;
    private final com.evnetia.androidside.api.zekiye.ChatMessageHolder data;

    public CreateMessageResponse() {
        this((com.evnetia.androidside.api.zekiye.ChatMessageHolder) null, 1, (DefaultConstructorMarker) null);
    }

    public CreateMessageResponse(com.evnetia.androidside.api.zekiye.ChatMessageHolder chatMessageHolder) {
        this.data = chatMessageHolder;
    }

    public final com.evnetia.androidside.api.zekiye.ChatMessageHolder getData() {
        return this.data;
    }

    /**
     * Bit 1 of i discards the given holder and stores null; the no-argument constructor passes 1,
     * so its data is null.
     */
    public CreateMessageResponse(ChatMessageHolder chatMessageHolder, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : chatMessageHolder);
    }
}
