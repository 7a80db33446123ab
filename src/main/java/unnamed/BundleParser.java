/*
 * Reads one JSON object, keeping the string under "params" as signal and copying the string map
 * nested under "signal_dictionary" into bundle. Keys that match neither are skipped, and missing
 * keys leave signal empty and the bundle empty.
 */
package unnamed;

import android.os.Bundle;
import android.util.JsonReader;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class BundleParser {
  public String tag;
  public final Bundle bundle = new Bundle();
  public final String signal;

  public BundleParser(JsonReader response) throws IOException {
    String signal2 = "";
    HashMap hashMap = new HashMap();
    response.beginObject();
    while (response.hasNext()) {
      String name = response.nextName();
      // 65535 marks an unrecognised key; the hash tests below narrow it to 0 for "params" or 1 for
      // "signal_dictionary" before equals confirms the match.
      char c = 65535;
      // A null name hashes as the empty string, so it lands in the skip branch instead of throwing
      // here.
      int hashCode = (name != null ? name : "").hashCode();
      if (hashCode != -995427962) {
        if (hashCode == -271442291 && name.equals("signal_dictionary")) {
          c = 1;
        }
      } else if (name.equals("params")) {
        c = 0;
      }
      if (c == 0) {
        signal2 = response.nextString();
      } else if (c != 1) {
        response.skipValue();
      } else {
        // A repeated "signal_dictionary" key replaces the map collected earlier, so only the last
        // occurrence reaches the bundle.
        hashMap = new HashMap();
        response.beginObject();
        while (response.hasNext()) {
          hashMap.put(response.nextName(), response.nextString());
        }
        response.endObject();
      }
    }
    this.signal = signal2;
    response.endObject();
    for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
      // Entries with a null key or value are left out of the bundle.
      if (!(entry.getKey() == null || entry.getValue() == null)) {
        bundle.putString((String) entry.getKey(), (String) entry.getValue());
      }
    }
  }
}
