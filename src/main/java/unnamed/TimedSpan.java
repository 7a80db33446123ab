/*
 * AutoValue value type: a name with start and end times as longs, implemented by a generated
 * subclass.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TimedSpan {
    public abstract String getName();

    public abstract long getStartTime();

    public abstract long getEndTime();
}
