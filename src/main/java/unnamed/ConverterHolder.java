/*
 * Holds one shared TypedValueFactory built on a DefaultConverterProvider, created when the class
 * is loaded.
 */
package unnamed;

public final class ConverterHolder {
    public static final TypedValueFactory converter = new TypedValueFactory(new DefaultConverterProvider());
}
