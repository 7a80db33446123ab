/*
 * Pair of a chat message and its chat limits, either of which may be null, with no setters after
 * construction.
 */
package com.evnetia.androidside.api.zekiye;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChatMessageHolder {
    public static final int $stable = 8;
    private final com.evnetia.androidside.api.zekiye.ChatLimit limits;
    private final com.evnetia.androidside.api.zekiye.ChatMessage message;

    public ChatMessageHolder() {
        this((com.evnetia.androidside.api.zekiye.ChatMessage) null, (com.evnetia.androidside.api.zekiye.ChatLimit) null, 3, (DefaultConstructorMarker) null);
    }

    public ChatMessageHolder(com.evnetia.androidside.api.zekiye.ChatMessage chatMessage, com.evnetia.androidside.api.zekiye.ChatLimit chatLimit) {
        this.message = chatMessage;
        this.limits = chatLimit;
    }

    public final com.evnetia.androidside.api.zekiye.ChatLimit getLimits() {
        return this.limits;
    }

    public final com.evnetia.androidside.api.zekiye.ChatMessage getMessage() {
        return this.message;
    }

    /**
     * The int is a mask: bit 1 replaces the message with null and bit 2 replaces the limits with
     * null. The no-argument constructor passes 3, so both fields end up null; with i = 1 only the
     * given limits are kept.
     */
    public ChatMessageHolder(ChatMessage chatMessage, ChatLimit chatLimit, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : chatMessage, (i & 2) != 0 ? null : chatLimit);
    }
}
