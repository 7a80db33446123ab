/*
 * Wraps an AdStats so that recording calls and listener registration all run under one lock. It
 * also answers boolean change callbacks by restoring or saving the stats timeout through
 * AdSettings. On true, the timeout is reset to -1 if the settings' load time is older than the
 * configured timeout flag, and otherwise copied from settings. On false, the current time and the
 * live timeout are written back to settings. The state pair starts as BigInteger.ONE and "0".
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzl;

import java.math.BigInteger;
import java.util.HashSet;
import java.util.Objects;

public final class SynchronizedAdManager implements BooleanCallback {
    public final AdStats manager;
    public final HashSet pendingListeners;
    public final HashSet pendingSignals;
    public final Object lock = new Object();
    public final AdSettings config;
    public boolean loaded = false;
    public final ValuePair state;

    public SynchronizedAdManager(String str, SharedAdSettings sharedAdSettings) {
        this.pendingListeners = new HashSet();
        this.pendingSignals = new HashSet();
        this.manager = new AdStats(str, sharedAdSettings);
        this.config = sharedAdSettings;
        ValuePair pair = new ValuePair();
        pair.first = BigInteger.ONE;
        pair.second = "0";
        this.state = pair;
    }

    @Override
    public final void onChanged(boolean z) {
        // Only checks that the app clock service exists; the time itself is read from
        // System.currentTimeMillis.
        Objects.requireNonNull(AppServices.instance.clock);
        long currentTimeMillis = System.currentTimeMillis();
        if (z) {
            // For example, load time 1000, now 5000 and a flag of 3000 give an elapsed 4000 >
            // 3000, so the timeout becomes -1.
            if (currentTimeMillis - this.config.getLoadTime() > ((Long) SdkSettings.instance.flags.get(Flags.TIMEOUT_FLAG)).longValue()) {
                this.manager.timeout = -1;
            } else {
                this.manager.timeout = this.config.getTimeout();
            }
            this.loaded = true;
            return;
        }
        // On false, the check time and the current timeout are saved to settings for a later true
        // callback to restore.
        this.config.setLastChecked(currentTimeMillis);
        this.config.setTimeout(this.manager.timeout);
    }

    public final void addListener(StatsListener statsListener) {
        synchronized (this.lock) {
            this.pendingListeners.add(statsListener);
        }
    }

    public final void recordClick() {
        synchronized (this.lock) {
            this.manager.recordClick();
        }
    }

    public final void recordLoad() {
        synchronized (this.lock) {
            this.manager.recordLoad();
        }
    }

    public final void recordShow() {
        synchronized (this.lock) {
            this.manager.recordShow();
        }
    }

    /**
     * Performs the same recordShow call as recordShow.
     */
    public final void recordShowAgain() {
        synchronized (this.lock) {
            this.manager.recordShow();
        }
    }

    public final void recordRequest(zzl zzl, long j) {
        synchronized (this.lock) {
            this.manager.recordRequest(zzl, j);
        }
    }

    public final void addListeners(HashSet hashSet) {
        synchronized (this.lock) {
            this.pendingListeners.addAll(hashSet);
        }
    }
}
