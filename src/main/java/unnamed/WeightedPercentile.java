/*
 * Keeps a sliding window of weighted float samples whose total weight never exceeds maxWeight, and
 * reports their weighted median. add puts the list in byAge order, appends the sample, then trims
 * weight from the front of that order. percentile re-sorts by value and walks the cumulative
 * weight. sortState records the current order (1 by age, 0 by value, -1 none), so alternating
 * calls resort each time. Up to five removed Sample objects are kept for reuse.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class WeightedPercentile {
    public static final AgeComparator byAge = new AgeComparator(1);
    public static final ValueComparator byValue = new ValueComparator(1);
    public final ArrayList<Sample> samples;
    public int nextId;
    public int pooledCount;
    public final Sample[] pool;
    public int sortState = -1;
    public int totalWeight;
    public final int maxWeight;

    public static final class Sample {
        public int id;
        public int weight;
        public float value;
    }

    public WeightedPercentile(int i) {
        this.maxWeight = i;
        this.pool = new Sample[5];
        this.samples = new ArrayList<>();
    }

    public final void add(int i, float f) {
        if (this.sortState != 1) {
            Collections.sort(this.samples, byAge);
            this.sortState = 1;
        }
        ArrayList<Sample> arrayList = this.samples;
        int i2 = this.pooledCount;
        Sample sample;
        if (i2 > 0) {
            Sample[] sampleArr = this.pool;
            int i3 = i2 - 1;
            this.pooledCount = i3;
            sample = sampleArr[i3];
        } else {
            sample = new Sample();
        }
        // Ids increase with each add and give each sample its place in the age order.
        sample.id = this.nextId;
        this.nextId++;
        sample.weight = i;
        sample.value = f;
        arrayList.add(sample);
        this.totalWeight += i;
        while (true) {
            int i4 = this.totalWeight;
            int i5 = this.maxWeight;
            if (i4 <= i5) {
                return;
            }
            // Trims the excess from the front. For example, with max 10 and total 8, adding weight
            // 5 gives 13 and an excess of 3. A front sample of weight 2 is removed, leaving total
            // 11 and excess 1. The next sample of weight 4 is cut to 3, giving total 10.
            int i6 = i4 - i5;
            Sample sample2 = this.samples.get(0);
            int i7 = sample2.weight;
            if (i7 <= i6) {
                this.totalWeight -= i7;
                this.samples.remove(0);
                int i8 = this.pooledCount;
                // The pool holds at most five samples; further removed ones are simply dropped.
                if (i8 < 5) {
                    this.pooledCount = i8 + 1;
                    this.pool[i8] = sample2;
                }
            } else {
                sample2.weight = i7 - i6;
                this.totalWeight -= i6;
            }
        }
    }

    public final float percentile() {
        if (this.sortState != 0) {
            Collections.sort(this.samples, byValue);
            this.sortState = 0;
        }
        // For example, values 1.0, 3.0 and 7.0 with weights 2, 3 and 5 give a half of 5. The
        // cumulative weight reaches 5 at 3.0, which is returned.
        float f = this.totalWeight * 0.5f;
        int i = 0;
        for (int i2 = 0; i2 < this.samples.size(); i2++) {
            Sample sample = this.samples.get(i2);
            i += sample.weight;
            if (((float) i) >= f) {
                return sample.value;
            }
        }
        // An empty window yields NaN; otherwise the largest value is returned when no cumulative
        // sum reached the half.
        return this.samples.isEmpty() ? Float.NaN : ((Sample) CollectionUtils.getLast(1, this.samples)).value;
    }
}
