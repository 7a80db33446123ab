/*
 * Declares a single-method callback that receives one value of type O.
 */
package unnamed;

public interface Callback<O> {
    void accept2(O obj);
}
