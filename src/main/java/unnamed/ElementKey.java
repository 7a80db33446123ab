/*
 * A singleton coroutine context element that is also its own key. Every context operation
 * delegates to the element default implementations, so this class adds only the identity of the
 * key.
 */
package unnamed;

/**
 * A context element that serves as its own key.
 */
public final class ElementKey implements CoroutineContext.Element, CoroutineContext.Key<ElementKey> {
    public static final ElementKey INSTANCE = new ElementKey();

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public final CoroutineContext.Key<?> getKey() {
        // Returning itself makes the element and the key one object, so a lookup by INSTANCE on a
        // context holding this element finds it.
        return this;
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final <R> R fold(R initial,
            Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }
}
