/*
 * Function that casts its argument to bA0.a and returns Unit.INSTANCE; nothing else happens.
 */
package unnamed;

public final class NoOpConsumer implements Function1 {
    @Override
    public final Object invoke(Object object) {
        bA0.a scope = (bA0.a) object;
        return Unit.INSTANCE;
    }
}
