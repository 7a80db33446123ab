/*
 * Concrete holder that passes its byte length straight to BaseSizedHolder.
 */
package unnamed;

public final class SizedHolder extends BaseSizedHolder {
    public SizedHolder(int byteLen) {
        super(byteLen);
    }
}
