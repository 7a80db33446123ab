/*
 * A shared consumer that publishes its first argument, cast to Boolean, to the push initialization
 * signal. The second argument is not read.
 */
package unnamed;

public final class InitCallback<T1, T2> implements ResultConsumer {
    public static final InitCallback INSTANCE = new InitCallback<>();

    @Override
    public final void accept(Object obj, Object obj2) {
        PushAutoInitializer.initSignal.setValue((Boolean) obj);
    }
}
