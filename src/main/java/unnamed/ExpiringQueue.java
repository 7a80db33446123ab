package unnamed;

import java.util.Arrays;

/** A thread-safe FIFO queue of timestamped values backed by a circular buffer. */
public final class ExpiringQueue {

  /**
   * times[i] and values[i] describe one entry and are always replaced together. Live entries are
   * the size slots from head onward, wrapping modulo the array length.
   */
  public long[] times = new long[10];
  public Object[] values = new Object[10];
  public int head;
  public int size;

  /**
   * Evict the oldest entries in the queue that have expired relative to expirationTimeMillis.
   *
   * @return the last evicted value, or null
   */
  public synchronized Object evictExpired(long expirationTimeMillis) {
    Object expired = null;
    while (size > 0) {
      long t = times[head];
      // An entry whose time equals the limit counts as expired. Subtracting first keeps the test
      // right when the values straddle Long.MAX_VALUE.
      boolean expiredKey = (expirationTimeMillis - t) >= 0;
      if (expiredKey) {
        expired = removeHead();
      } else {
        // Timestamps increase from head onward, so the first unexpired entry ends the scan.
        break;
      }
    }
    return expired;
  }

  /**
   * Insert a timestamp and value into the FIFO queue. Thread-safe: guarded by an internal mutex.
   */
  public synchronized void offer(long timestampMillis, Format2 value) {
    if (size > 0) {
      // Insertion into the queue must be strictly increasing by timestamp.
      int tail = (head + size - 1) % values.length;
      long lastTimestamp = times[tail];
      if (timestampMillis <= lastTimestamp) {
        // An out-of-order or repeated timestamp empties the queue instead of breaking the
        // ordering.
        clear();
      }
    }

    int capacity = values.length;
    if (size >= capacity) {
      // Need to grow.
      int newCapacity = capacity + capacity;
      long[] newTimes = new long[newCapacity];
      Object[] newValues = new Object[newCapacity];
      // Unwrap the circular buffer so that the oldest entry lands at index 0.
      int countAtOldCapacity = capacity - head;
      System.arraycopy(times, head, newTimes, 0, countAtOldCapacity);
      System.arraycopy(values, head, newValues, 0, countAtOldCapacity);
      if (head > 0) {
        System.arraycopy(times, 0, newTimes, countAtOldCapacity, head);
        System.arraycopy(values, 0, newValues, countAtOldCapacity, head);
      }

      times = newTimes;
      values = newValues;
      head = 0;
    }

    int index = (head + size) % values.length;
    times[index] = timestampMillis;
    values[index] = value;
    size++;
  }

  /** Clears the underlying data structure. Thread-safe: guarded by an internal mutex. */
  public synchronized void clear() {
    head = 0;
    size = 0;
    // times is left alone; slots outside the live range are never read.
    Arrays.fill(values, null);
  }

  /**
   * Not synchronized itself; callers must hold the lock, as evictExpired does.
   */
  public Object removeHead() {
    Checks.checkState(size > 0);
    Object head = values[this.head];
    values[this.head] = null;
    this.head = (this.head + 1) % values.length;
    size--;
    return head;
  }
}
