/*
 * Immutable pair of a topic id and a string value. The constructor throws on a null argument
 * through Kotlin's parameter checks, so neither getter ever returns null.
 */
package com.evnetia.chatty.entity;

import kotlin.jvm.internal.Intrinsics;

/** Gelen mesaj modeli */
public final class IncomingMessage {
    private final String topicId;
    private final String value;

    public IncomingMessage(String topicId, String value) {
        Intrinsics.checkNotNullParameter(topicId, "topicId");
        Intrinsics.checkNotNullParameter(value, "value");
        this.topicId = topicId;
        this.value = value;
    }

    public final String getTopicId() { return topicId; }

    public final String getValue() { return value; }
}
