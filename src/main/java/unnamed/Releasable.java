/*
 * A Disposable that also has an explicit release method.
 */
package unnamed;

public interface Releasable extends Disposable {
    void release();
}
