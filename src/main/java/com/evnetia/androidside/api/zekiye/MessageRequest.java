/*
 * Pair of message text and a sampleMessageId; neither is null-checked, so either may be null.
 */
package com.evnetia.androidside.api.zekiye;

public final class MessageRequest {
    public static final int $stable = 0;
    private final String message;
    private final String sampleMessageId;

    public MessageRequest(String message, String sampleMessageId) {
        this.message = message;
        this.sampleMessageId = sampleMessageId;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getSampleMessageId() {
        return this.sampleMessageId;
    }
}
