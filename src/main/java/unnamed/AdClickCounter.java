/*
 * Counts ad clicks per ad unit: each click adds one to the shared store's counter for this
 * counter's ad unit id, starting from 1.
 */
package unnamed;

public final class AdClickCounter implements AdClickListener {

    public final ClickCountStore store;
    public final AdUnitInfo adInfo;

    public AdClickCounter(ClickCountStore store, AdUnitInfo adInfo) {
        this.store = store;
        this.adInfo = adInfo;
    }

    @Override
    public void onAdClicked() {
        String adUnitId = this.adInfo.adUnitId;
        // Locking on the store's lock makes the read, increment and write one step, so concurrent
        // clicks on counters sharing the store are not lost.
        synchronized (this.store.lock) {
            Integer count = (Integer) this.store.clickCounts.get(adUnitId);
            Integer newCount = count == null ? Integer.valueOf(1) : Integer.valueOf(count.intValue() + 1);
            this.store.clickCounts.put(adUnitId, newCount);
        }
    }
}
