/*
 * Immutable request carrying an optional feedback string; the constructor accepts null and stores
 * it unchanged.
 */
package com.evnetia.androidside.api.profile;

public final class DeleteAccountRequest {
    public static final int $stable = 0;
    private final String feedback;

    public DeleteAccountRequest(String feedback) {
        this.feedback = feedback;
    }

    public final String getFeedback() {
        return this.feedback;
    }
}
