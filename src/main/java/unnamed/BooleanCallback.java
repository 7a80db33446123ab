/*
 * Callback with a single method that receives a boolean value.
 */
package unnamed;

public interface BooleanCallback {
    void onChanged(boolean value);
}
