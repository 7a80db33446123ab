/*
 * A config-ready callback that also receives an integer result through onResult.
 */
package unnamed;

public interface ResultCallback extends ConfigReadyCallback {
    void onResult(int result);
}
