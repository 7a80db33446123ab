/*
 * Value holder pairing a long time with a float reading; equals, hashCode and toString all cover
 * both fields.
 */
package unnamed;

public final class DataPointAtTime {

    public long time;

    public float dataPoint;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DataPointAtTime)) return false;
        DataPointAtTime that = (DataPointAtTime) other;
        if (time != that.time) return false;
        // Float.compare counts NaN as equal to NaN and 0.0f as unequal to -0.0f, which agrees with
        // floatToIntBits in hashCode, so equal objects hash alike.
        return Float.compare(this.dataPoint, that.dataPoint) == 0;
    }

    @Override
    public final int hashCode() {
        long _time = this.time;
        // Folds the 64-bit time into 32 bits by XORing its upper and lower halves.
        int result = (int) (_time ^ (_time >>> 32));
        result = 31 * result + Float.floatToIntBits(this.dataPoint);
        return result;
    }

    @Override
    public final String toString() {
        return "DataPointAtTime(time=" + this.time + ", dataPoint=" + this.dataPoint + ')';
    }
}
