/*
 * Creates view models reflectively through their no-argument constructor, for any model class. The
 * Kotlin-class and with-extras entry points both reduce to the plain class call, and extras are
 * ignored.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class DefaultViewModelFactory2 implements DefaultViewModelFactory {
    /**
     * Not assigned anywhere in this class.
     */
    public static DefaultViewModelFactory2 instance;

    @Override
    public <T extends BaseViewModel> T create(Class<T> modelClass) {
        // getDeclaredConstructor also finds a non-public constructor, but newInstance still fails
        // with IllegalAccessException if it cannot be accessed.
        try {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            T model = constructor.newInstance();
            Intrinsics.checkNotNullExpressionValue(model, "{\n            modelClass\u2026).newInstance()\n        }");
            return model;
        } catch (NoSuchMethodException exception) {
            // A class with no no-argument constructor, an abstract class or an inaccessible
            // constructor is reported as a RuntimeException naming the class, with the cause
            // attached.
            throw new RuntimeException("Cannot create an instance of " + modelClass, exception);
        } catch (InstantiationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (InvocationTargetException e) {
            // Passed on unwrapped, as the constructor's own exception
            throw DefaultViewModelFactory2.<RuntimeException>sneakyThrow(e);
        }
    }

    @Override
    public BaseViewModel createWithExtras(Class modelClass, CreationParams extras) {
        return create(modelClass);
    }

    @Override
    public final BaseViewModel createFromKClass(KotlinClass modelClass, CreationParams extras) {
        // Converts the Kotlin class handle to its Java class and then takes the same path as
        // createWithExtras.
        return createWithExtras(Checks.getJavaClass(modelClass), extras);
    }

    /**
     * The unchecked cast to E is erased at run time, so the given throwable, checked or not, is
     * thrown as is without being declared; the RuntimeException return type only lets callers
     * write throw sneakyThrow(...) so the compiler treats the branch as ending.
     */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
