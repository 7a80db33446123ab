/*
 * Feature config whose parent is constructed with 10. It reads the shouldShowOverlayOnSwappedItems
 * key from JSON, and optBoolean yields false when that key is absent.
 */
package unnamed;

import org.json.JSONObject;

public final class SwappedItemsOverlayConfig extends FeatureConfig {
   private boolean shouldShowOverlay = false;

   public SwappedItemsOverlayConfig() {
      super(10);
   }

   @Override
   public final void initFromJSON(JSONObject object) {
      this.shouldShowOverlay = object.optBoolean("shouldShowOverlayOnSwappedItems");
   }
}
