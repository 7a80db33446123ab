/*
 * Holds five optional long values on top of AbstractKeyedData, whose constructor takes the int
 * given here. toMap exposes them under Integer keys 0 to 4, including entries whose value is null.
 */
package unnamed;

import java.util.HashMap;

public final class MetricsSnapshot extends AbstractKeyedData {

    public Long firstValue;

    public Long secondValue;

    public Long thirdValue;

    public Long fourthValue;

    public Long fifthValue;

    public MetricsSnapshot(int i) {
        super(i);
    }

    /** Returns the values keyed by their index. */
    @Override
    public final HashMap toMap() {
        HashMap hashMap = new HashMap();
        hashMap.put(0, this.firstValue);
        hashMap.put(1, this.secondValue);
        hashMap.put(2, this.thirdValue);
        hashMap.put(3, this.fourthValue);
        hashMap.put(4, this.fifthValue);
        return hashMap;
    }
}
