/*
 * Drives a primary request and a fallback request as one Request and reports to an optional parent
 * coordinator. currentState tracks the primary and previousState tracks the fallback. Every method
 * except isEquivalentTo reads and writes these states under requestLock, which the caller
 * supplies. begin starts the fallback and then the primary; when the primary succeeds, an
 * unfinished fallback is cleared, and only the primary may report status changes or completion.
 * Both request fields start null and must be set before begin, clear, pause or isAnyResourceSet,
 * which use them unchecked.
 */
package unnamed;

public final class ThumbnailRequestCoordinator implements RequestCoordinator, Request {

    public final Object requestLock;
    public final RequestCoordinator parentCoordinator;
    public volatile Request fallbackRequest;
    public volatile Request primaryRequest;
    public RequestCoordinator.RequestState currentState;
    public RequestCoordinator.RequestState previousState;
    /**
     * True only while begin is running; clear also resets it.
     */
    public boolean isTransitioning;

    public ThumbnailRequestCoordinator(Object requestLock, RequestCoordinator parentCoordinator) {
        RequestCoordinator.RequestState cleared = RequestCoordinator.RequestState.CLEARED;
        this.currentState = cleared;
        this.previousState = cleared;
        this.requestLock = requestLock;
        this.parentCoordinator = parentCoordinator;
    }

    @Override
    public final boolean isAnyResourceSet() {
        synchronized (this.requestLock) {
            boolean result;
            // True when either child holds a resource.
            if (!this.fallbackRequest.isAnyResourceSet() && !this.primaryRequest.isAnyResourceSet()) {
                result = false;
            } else {
                result = true;
            }
            return result;
        }
    }

    @Override
    public final boolean isEquivalentTo(Request other) {
        // Only another coordinator can match. The child pairs are compared with isEquivalentTo,
        // and a null child matches only a null child.
        boolean isCoordinator = other instanceof ThumbnailRequestCoordinator;
        boolean result = false;
        if (isCoordinator) {
            ThumbnailRequestCoordinator coordinator = (ThumbnailRequestCoordinator)other;
            if ((this.primaryRequest == null ? coordinator.primaryRequest == null : this.primaryRequest.isEquivalentTo(coordinator.primaryRequest))
                    && (this.fallbackRequest == null ? coordinator.fallbackRequest == null : this.fallbackRequest.isEquivalentTo(coordinator.fallbackRequest))) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final void onRequestFailed(Request request) {
        synchronized (this.requestLock) {
            // Only the primary's failure is passed up, with this coordinator reported as the
            // failed request. A failure of the fallback only records FAILED in previousState.
            if (request.equals(this.primaryRequest)) {
                this.currentState = RequestCoordinator.RequestState.FAILED;
                RequestCoordinator parent = this.parentCoordinator;
                if (parent != null) {
                    parent.onRequestFailed(this);
                }
            } else {
                this.previousState = RequestCoordinator.RequestState.FAILED;
            }
        }
    }

    @Override
    public final void clear() {
        synchronized (this.requestLock) {
            // Both states return to CLEARED before either child is cleared, and the fallback is
            // cleared first.
            this.isTransitioning = false;
            RequestCoordinator.RequestState cleared = RequestCoordinator.RequestState.CLEARED;
            this.currentState = cleared;
            this.previousState = cleared;
            this.fallbackRequest.clear();
            this.primaryRequest.clear();
        }
    }

    @Override
    public final void onRequestSucceeded(Request request) {
        synchronized (this.requestLock) {
            // Any request other than the fallback is treated as the primary from here on.
            if (request.equals(this.fallbackRequest)) {
                this.previousState = RequestCoordinator.RequestState.SUCCESS;
                return;
            }

            this.currentState = RequestCoordinator.RequestState.SUCCESS;
            RequestCoordinator parent = this.parentCoordinator;
            if (parent != null) {
                parent.onRequestSucceeded(this);
            }

            // After the parent has been told of the primary's success, a fallback whose state does
            // not report complete is cleared.
            if (!this.previousState.isComplete()) {
                this.fallbackRequest.clear();
            }
        }
    }

    @Override
    public final boolean canNotifyStatusChanged(Request request) {
        synchronized (this.requestLock) {
            boolean result;
            // This reads as: the parent refuses, or the request is not the primary, or the primary
            // is paused. Any one of these blocks the status change.
            if (this.parentCoordinator != null && !this.parentCoordinator.canNotifyStatusChanged(this) || !request.equals(this.primaryRequest) || this.currentState == RequestCoordinator.RequestState.PAUSED) {
                result = false;
            } else {
                result = true;
            }
            return result;
        }
    }

    @Override
    public final boolean canNotifyCompleted(Request request) {
        synchronized (this.requestLock) {
            boolean result;
            // isAnyResourceSet takes requestLock again, which is allowed because Java monitors are
            // reentrant. Completion is blocked once either child holds a resource.
            if (this.parentCoordinator != null && !this.parentCoordinator.canNotifyCompleted(this) || !request.equals(this.primaryRequest) || this.isAnyResourceSet()) {
                result = false;
            } else {
                result = true;
            }
            return result;
        }
    }

    @Override
    public final boolean canNotifyCleared(Request request) {
        synchronized (this.requestLock) {
            boolean result;
            // Here && binds tighter than ||, so a non-primary request is refused only after the
            // primary has succeeded. Example: the fallback gets true while the primary is RUNNING
            // and false once the primary is SUCCESS. The parent can refuse in either case.
            if (this.parentCoordinator != null && !this.parentCoordinator.canNotifyCleared(this) || !request.equals(this.primaryRequest) && this.currentState == RequestCoordinator.RequestState.SUCCESS) {
                result = false;
            } else {
                result = true;
            }
            return result;
        }
    }

    @Override
    public final RequestCoordinator getRoot() {
        synchronized (this.requestLock) {
            RequestCoordinator root;
            if (this.parentCoordinator != null) {
                // Recurses up the parent chain; a coordinator with no parent is the root.
                root = this.parentCoordinator.getRoot();
            } else {
                root = this;
            }
            return root;
        }
    }

    @Override
    public final boolean isCleared() {
        synchronized (this.requestLock) {
            boolean result;
            // isCleared, isRunning and isComplete all describe the primary's state only.
            if (this.currentState == RequestCoordinator.RequestState.CLEARED) {
                result = true;
            } else {
                result = false;
            }
            return result;
        }
    }

    @Override
    public final void begin() {
        synchronized (this.requestLock) {
            this.isTransitioning = true;
            try {
                // The fallback starts only if the primary has not already succeeded and the
                // fallback is not already running.
                if (this.currentState != RequestCoordinator.RequestState.SUCCESS && this.previousState != RequestCoordinator.RequestState.RUNNING) {
                    this.previousState = RequestCoordinator.RequestState.RUNNING;
                    this.fallbackRequest.begin();
                }

                // The flag is checked again because the fallback's begin may call back into this
                // coordinator under the same reentrant lock. If such a call reaches clear, the
                // flag is false and the primary is not started. Any primary state other than
                // RUNNING, SUCCESS and FAILED included, starts the primary again.
                if (this.isTransitioning && this.currentState != RequestCoordinator.RequestState.RUNNING) {
                    this.currentState = RequestCoordinator.RequestState.RUNNING;
                    this.primaryRequest.begin();
                }
            } finally {
                // The finally block resets the flag even if a child's begin throws.
                this.isTransitioning = false;
            }
        }
    }

    @Override
    public final boolean isRunning() {
        synchronized (this.requestLock) {
            boolean result;
            if (this.currentState == RequestCoordinator.RequestState.RUNNING) {
                result = true;
            } else {
                result = false;
            }
            return result;
        }
    }

    @Override
    public final boolean isComplete() {
        synchronized (this.requestLock) {
            boolean result;
            if (this.currentState == RequestCoordinator.RequestState.SUCCESS) {
                result = true;
            } else {
                result = false;
            }
            return result;
        }
    }

    @Override
    public final void pause() {
        synchronized (this.requestLock) {
            // Each child is paused only if its state is not complete, and that state then becomes
            // PAUSED.
            if (!this.previousState.isComplete()) {
                this.previousState = RequestCoordinator.RequestState.PAUSED;
                this.fallbackRequest.pause();
            }

            if (!this.currentState.isComplete()) {
                this.currentState = RequestCoordinator.RequestState.PAUSED;
                this.primaryRequest.pause();
            }
        }
    }
}
