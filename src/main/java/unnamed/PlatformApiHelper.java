/*
 * Static wrappers, each around a single call: building a MediaCodec crypto pattern, fetching a
 * system pointer icon, and looking up a map value with a default.
 */
package unnamed;

import android.content.Context;
import android.media.MediaCodec;
import android.view.PointerIcon;

import java.util.Map;

public final class PlatformApiHelper {

   /**
    * Returns a new crypto information pattern.
    */
   public static MediaCodec.CryptoInfo.Pattern createCryptoPattern(int encryptBlocks, int skipBlocks) {
      return new MediaCodec.CryptoInfo.Pattern(encryptBlocks, skipBlocks);
   }

   public static PointerIcon getSystemPointerIcon(Context context) {
      return PointerIcon.getSystemIcon(context, 1000);
   }

   public static Object getCustomVideoMode(String defaultValue, Map map) {
      // Map.getOrDefault returns the default only when the key is absent; a key mapped to null
      // yields null.
      return map.getOrDefault("linked_custom_linked_video_mode", defaultValue);
   }

   public static void doNothing() {
   }
}
