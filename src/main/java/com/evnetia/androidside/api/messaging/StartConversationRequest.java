/*
 * Immutable request that names a recipient and a first message, both rejected by the constructor
 * when null; the constructor takes the recipient first and the message second.
 */
package com.evnetia.androidside.api.messaging;

import kotlin.jvm.internal.Intrinsics;

public final class StartConversationRequest {
    public static final int $stable = 0;
    private final String message;
    private final String recipient;

    public StartConversationRequest(String recipient, String message) {
        Intrinsics.checkNotNullParameter(recipient, "recipient");
        Intrinsics.checkNotNullParameter(message, "message");
        this.recipient = recipient;
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getRecipient() {
        return this.recipient;
    }
}
