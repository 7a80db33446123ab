/*
 * Creates instances by invoking a stored reflective method on a stored receiver, passing the
 * requested class as the sole argument.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveAllocator extends AllocatorBase {
    public final Method method;
    public final Object instance;

    @Override
    public <T> T newInstance(Class<T> targetClass) throws IllegalAccessException, InvocationTargetException {
        // A non-null result means the type cannot be instantiated, and that message is wrapped in
        // an AssertionError.
        String errorMessage = TypeNames.checkInstantiable(targetClass);
        if (errorMessage != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: " + errorMessage);
        }
        Object[] arguments = new Object[]{targetClass};
        return (T) method.invoke(instance, arguments);
    }

    public ReflectiveAllocator(Method method, Object instance) {
        this.method = method;
        this.instance = instance;
    }
}
