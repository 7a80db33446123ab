package unnamed;

public final class CallbackTask extends QueueTask {

    public final NoArgFunction callback;

    public CallbackTask(TaskSource.Action dVar, String str) {
        super(str, true);
        this.callback = dVar;
    }

    @Override // unnamed.QueueTask
    public final long getDelay() {
        // Runs the callback on every getDelay call, always returning -1.
        this.callback.invoke();
        return -1L;
    }
}
