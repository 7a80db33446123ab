package com.obsalio;

/** The outcome of a location operation: done, or why not. */
public interface LocationOperationResult {
    void onResult(boolean success, String message);
}
