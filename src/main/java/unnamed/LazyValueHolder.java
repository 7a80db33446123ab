/*
 * Holds a ZZ1 value that is computed on first request from an optional Vh2 source, using
 * double-checked locking on two volatile fields. getValue falls back to ZZ1.a when no source is
 * set. setSource accepts only the first non-null source and sets value to ZZ1.a at the same time.
 * equals compares sources when either side has one, filling a missing source from the other side's
 * zzl(), and compares values only when neither side has a source.
 */
package unnamed;

import com.google.android.gms.internal.atv_ads_framework.zzdr;

public class LazyValueHolder {
    public volatile Vh2 source;
    public volatile ZZ1 value;

    static {
        // Ensures u32 is initialized together with this class.
        int registry = u32.b;
    }

    public final ZZ1 getValue() {
        // The unlocked volatile read serves the common case, and the second check under the lock
        // keeps two threads from both computing the value.
        if (this.value != null) {
            return this.value;
        }
        ZZ1 current;
        synchronized (this) {
            if (this.value == null) {
                if (this.source == null) {
                    this.value = ZZ1.a;
                } else {
                    // zzk runs under the lock while value is null, so one holder computes it at
                    // most once per null period.
                    this.value = this.source.zzk();
                }
                return this.value;
            }
            current = this.value;
        }
        return current;
    }

    public final void setSource(Vh2 vh2) {
        // Once source is set, later calls return at once. A null argument sets value to ZZ1.a but
        // leaves source null, so a later call can still set it.
        if (this.source != null) {
            return;
        }
        synchronized (this) {
            if (this.source != null) {
                return;
            }
            try {
                if (false) {
                    throw (zzdr) null;
                }
                this.source = vh2;
                this.value = ZZ1.a;
            } catch (zzdr unused) {
                this.source = vh2;
                this.value = ZZ1.a;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyValueHolder)) {
            return false;
        }
        LazyValueHolder lazyValueHolder = (LazyValueHolder) obj;
        // Vh2 fields are read as qi2 here, so qi2 equality decides the result.
        qi2 mine = this.source;
        qi2 theirs = lazyValueHolder.source;
        if (mine == null && theirs == null) {
            return getValue().equals(lazyValueHolder.getValue());
        }
        if (mine != null && theirs != null) {
            return mine.equals(theirs);
        }
        // equals can change the other holder, which is given a source from this one's zzl() before
        // the comparison.
        if (mine != null) {
            lazyValueHolder.setSource(mine.zzl());
            return mine.equals(lazyValueHolder.source);
        }
        setSource(theirs.zzl());
        return this.source.equals(theirs);
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps equal holders at the same hash, whichever comparison path equals
        // takes.
        return 1;
    }
}
