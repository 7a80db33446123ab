/*
 * Provided local whose createEntry wraps a value in a ProvidedLocalValue, passing true as the
 * third argument exactly when the value is null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TypedValueFactory<T> extends ProvidableLocal<T>
{
    public TypedValueFactory(Function0 defaultFactory)
    {
        super(defaultFactory);
    }

    @Override
    public final ProvidedLocalValue<T> createEntry(T obj)
    {
        return new ProvidedLocalValue<>(this, obj, obj == null, null, false);
    }
}
