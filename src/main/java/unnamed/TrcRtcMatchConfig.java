/*
 * Remote-config entry that passes 13 to its base class and reads one boolean flag from JSON.
 */
package unnamed;

import org.json.JSONObject;

public final class TrcRtcMatchConfig extends RemoteConfigBase {
    private boolean shouldAddTrcRtcMatchMetaNetwork = false;

    public TrcRtcMatchConfig() {
        super(13);
    }

    @Override
    public final void initFromJSON(JSONObject jSONObject) {
        // optBoolean gives false when the key is missing, so a JSON object without it turns off an
        // earlier true.
        this.shouldAddTrcRtcMatchMetaNetwork = jSONObject.optBoolean("metaAddTrcRtcMatchMetaNetwork");
    }
}
