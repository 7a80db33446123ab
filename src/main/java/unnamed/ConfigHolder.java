/*
 * Declares a single accessor that returns a ConfigData.
 */
package unnamed;

public interface ConfigHolder {

    ConfigData getConfig();
}
