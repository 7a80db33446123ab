/*
 * Composite key of up to three classes: first and second must be set, while third may be null.
 * equals and hashCode both treat third as optional, so two keys that differ only in third are
 * still unequal.
 */
package unnamed;

public final class MultiClassKey {
    public Class<?> first;


    public Class<?> second;

    public Class<?> third;

    /**
     * empty constructor
     */
    public MultiClassKey() {

    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || MultiClassKey.class != o.getClass()) return false;
        MultiClassKey that = (MultiClassKey) o;

        // first and second are dereferenced directly, so comparing a key that has either one null
        // throws NullPointerException.
        if (!first.equals(that.first)) return false;
        if (!second.equals(that.second)) return false;
        return EqualityUtils.bothNullOrEqual(third, that.third);

    }

    @Override
    public final int hashCode() {
        int result = first.hashCode();
        result = 31 * result + second.hashCode();
        // A null third contributes 0, which matches equals treating two null thirds as equal.
        result = 31 * result + (third != null ? third.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // third is left out of the text, so keys that differ only in third print the same.
        return "MultiClassKey{" +
                "first=" + first +
                ", second=" + second +
                '}';
    }

    public MultiClassKey(Class<?> first, Class<?> second, Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
