/*
 * Passes either the given settings or the default from mV2.q() to the superclass.
 */
package unnamed;

public final class DefaultConfig extends jx1 {

    public DefaultConfig() {
        super(mV2.q());
    }

    public DefaultConfig(px1 settings) {
        super(settings);
    }
}
