/*
 * Provider that returns the same fixed value for every scope, with equality and hashing based on
 * that value. A null value is allowed and hashes to 0.
 */
package unnamed;

public final class StaticValueHolder<T> implements Provider<T> {
    public final T value;

    public StaticValueHolder(T t) {
        this.value = t;
    }

    @Override // unnamed.Provider
    public final T get(Scope scope) {
        return this.value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StaticValueHolder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, ((StaticValueHolder) obj).value)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        T t = this.value;
        if (t == null) {
            return 0;
        }
        return t.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "StaticValueHolder(value=" + this.value + ")";
    }
}
