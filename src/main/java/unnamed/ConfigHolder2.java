/*
 * Holds one AppComponent5 reference, fixed at construction and publicly readable.
 */
package unnamed;

public final class ConfigHolder2 {
    public final AppComponent5 config;

    public ConfigHolder2(AppComponent5 appComponent5) {
        this.config = appComponent5;
    }
}
