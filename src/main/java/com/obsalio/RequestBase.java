package com.obsalio;

/**
 * A call to the Obsalio API: its path, its HTTP method (0 GET with the fields as query parameters,
 * 1 POST with them as a JSON body), the class of its answer, and how many times NMRequestSender
 * tries it when the connection fails.
 */
public abstract class RequestBase extends BaseModel {
    private final transient int attempts;

    protected RequestBase(int attempts) {
        this.attempts = attempts;
    }

    public final int getAttempts() {
        return attempts;
    }

    public int getHttpMethod() {
        return 0;
    }

    public abstract Class<? extends ResponseBase> getResponseClass();

    public abstract String path();
}
