/*
 * Config entry, built with the super value 11, holding one flag read from JSON.
 */
package unnamed;

import org.json.JSONObject;

public final class ForceSwapConfig extends ConfigEntry {
    private boolean mDisableForceSwap = false;

    public ForceSwapConfig() {
        super(11);
    }

    @Override
    public final void initFromJSON(JSONObject jSONObject) {
        // optBoolean yields false when the key is missing or not a boolean, so isDisableForceSwap
        // then returns false.
        this.mDisableForceSwap = jSONObject.optBoolean("disableForceSwap");
    }

    public final boolean isDisableForceSwap() {
        return this.mDisableForceSwap;
    }
}
