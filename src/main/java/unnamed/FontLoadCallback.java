/*
 * Forwards a font load's outcome to its owner. On success the result goes to handleLoaded with the
 * stored name and path. On failure a description of the error goes to reportFailure with the path.
 */
package unnamed;

public final class FontLoadCallback extends FontResult.Callback {

    public final FontOwner owner;

    public final String name;

    public final String path;

    public FontLoadCallback(FontOwner owner, String name, String path) {
        super(1);
        this.owner = owner;
        this.name = name;
        this.path = path;
    }

    @Override
    public final void onLoadFailed(FontLoadError fontLoadError) {
        this.owner.reportFailure(FontOwner.describeError(fontLoadError), this.path);
    }

    @Override
    public final void onLoadSucceeded(Object obj) {
        FontResult result = (FontResult) obj;
        this.owner.handleLoaded(result, this.name, this.path);
    }

}
