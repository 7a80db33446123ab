/*
 * Two capability constants, each bound to a fixed string key that getValue returns.
 */
package unnamed;

public enum RenderingCapability {
    ATC_RENDERING_CAPABILITY("atv_atcrc"),
    ATC_RENDERING_CAPABILITY_DEPRECATED("atv_atcrc_tva");
    private final String value;
    RenderingCapability(String value){
        this.value = value;
    }
    public final String getValue() {
        return value;
    }
}
