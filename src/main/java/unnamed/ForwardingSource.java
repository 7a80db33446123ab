/*
 * Wraps another SeekMap and passes each query (seekability, seek points for a time, duration)
 * unchanged to it. Subclasses may override the last two, but isSeekable is final.
 */
package unnamed;

public class ForwardingSource implements SeekMap {
    public final SeekMap delegate;
 
    public ForwardingSource(SeekMap source) {
       this.delegate = source;
    }

    @Override
    public final boolean isSeekable() {
      return this.delegate.isSeekable();
    }

    @Override
    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
      return this.delegate.getSeekPoints(timeUs);
    }

    @Override
    public long getDurationUs() {
        return this.delegate.getDurationUs();
    }
}
