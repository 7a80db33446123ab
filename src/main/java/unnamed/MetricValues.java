/*
 * Keyed record of three nullable Long metrics. toMap puts count, sum and max under Integer keys 0,
 * 1 and 2, and values that were never set map to null.
 */
package unnamed;

import java.util.HashMap;

public final class MetricValues extends AbstractKeyedData {
    public Long countValue;

    public Long sumValue;

    public Long maxValue;

    public MetricValues(int i) {
        super(i);
    }

    @Override
    public final HashMap toMap() {
        HashMap map = new HashMap();
        map.put(0, countValue);
        map.put(1, sumValue);
        map.put(2, maxValue);
        return map;
    }
}
