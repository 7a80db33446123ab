/*
 * Plain mutable holder that pairs a label with a string-to-string parameter map.
 */
package unnamed;

import java.util.Map;

public final class ParamBundle {
    public String label;
    public Map<String, String> params;
}
