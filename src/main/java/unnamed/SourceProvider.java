/*
 * Factory that builds a new HandleHolder from the stored component's selfComponent on every create
 * call.
 */
package unnamed;

public final class SourceProvider implements ValueFactory {
    public final AppComponent5 source;

    public SourceProvider(AppComponent5 source) {
        this.source = source;
    }

    @Override
    public final Object create() {
        AppComponent5 source = this.source;
        HandleHolder holder = new HandleHolder(source.selfComponent);
        return holder;
    }
}
