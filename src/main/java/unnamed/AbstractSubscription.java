/*
 * Abstract type that joins its base class and interface, adding no members.
 */
package unnamed;

public abstract class AbstractSubscription extends hs1 implements Ys1 {
}
