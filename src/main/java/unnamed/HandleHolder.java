/*
 * Holder that keeps one AppComponent5 reference in a final field.
 */
package unnamed;

public final class HandleHolder {

    public final AppComponent5 component;

    public HandleHolder(AppComponent5 appComponent5) {
        this.component = appComponent5;
    }
}
