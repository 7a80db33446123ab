/*
 * Declares a callback with no arguments and no result, through a single invoke method.
 */
package unnamed;

public interface Callback4 {
	void invoke();
}
