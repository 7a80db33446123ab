/*
 * Holds a fixed SourceNode and hands it out on request. isExpired always returns false, and
 * toString keeps Object's default form.
 */
package unnamed;

public final class WrappedSource implements SourceProvider {
    public final SourceNode source;

    public WrappedSource(SourceNode source) {
        this.source = source;
    }

    @Override
    public final String toString() {
        return super.toString();
    }

    @Override
    public final SourceNode getSource() {
        return source;
    }

    @Override
    public final boolean isExpired() {
        return false;
    }
}
