/*
 * Immutable outgoing message pairing a type string with a Payload. The constructor throws on a
 * null argument through Kotlin's parameter checks, so neither getter ever returns null.
 */
package com.evnetia.chatty.entity;

import kotlin.jvm.internal.Intrinsics;

/** Giden mesaj modeli */
public final class OutgoingMessage {
    private final String type;
    private final Payload payload;

    public OutgoingMessage(String type, Payload payload) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(payload, "payload");
        this.type = type;
        this.payload = payload;
    }

    public final Payload getPayload() {
        return payload;
    }

    public final String getType() {
        return type;
    }
}
