/*
 * Contract for objects that expose a name and accept w01 listeners.
 */
package unnamed;

public interface Tagged {
    String getName();

    void addListener(w01 listener);
}
