/*
 * One-argument function whose behaviour depends on mode. Mode 0 finishes a Finishable if it is
 * still pending and returns unit, and any other mode reports whether the argument is null. The two
 * shared instances cover both modes.
 */
package unnamed;

public final class TaskFunction extends LambdaBase implements SingleArgFunction {
    public static final TaskFunction finishIfPending = new TaskFunction(1, 0);
    public static final TaskFunction isNull = new TaskFunction(1, 1);
    public final int mode;

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // Mode 0 casts the argument, so a null or non-Finishable argument throws here or
                // at isPending.
                Finishable it = (Finishable) obj;
                if (it.isPending()) {
                    it.finish();
                }
                return UnitValue.INSTANCE;
            default:
                return obj == null ? Boolean.TRUE : Boolean.FALSE;
        }
    }

    public TaskFunction(int parameterCount, int mode) {
        super(parameterCount);
        this.mode = mode;
    }
}
