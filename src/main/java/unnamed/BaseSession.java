/*
 * Abstract session that passes 17 to ml1; subclasses supply the C12 request handle and the r62
 * response handle.
 */
package unnamed;

public abstract class BaseSession extends ml1 {
    public BaseSession() {
        super(17);
    }

    public abstract C12 getRequestHandle();

    public abstract r62 getResponseHandle();
}
