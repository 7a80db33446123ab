/*
 * Steps from first toward last by step, yielding each value including last.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class IntRangeIterator extends IntIterator {
    public final int end;
    public boolean hasNext;
    public final int step;
    public int nextValue;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        // A range is empty when step is positive and first > last, or when step is not positive
        // and first < last.
        boolean empty;
        if (step > 0) {
            if (first > last) {
                empty = true;
            } else {
                empty = false;
            }
        } else if (first < last) {
            empty = true;
        } else {
            empty = false;
        }

        this.hasNext = !empty;
        this.nextValue = empty ? last : first;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public final int nextInt() {
        int value = this.nextValue;
        // Stopping depends on nextValue landing exactly on end. For first 1, last 5 and step 2 it
        // yields 1, 3 and 5, and a further call throws NoSuchElementException.
        if (value == this.end) {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }

            this.hasNext = false;
        } else {
            this.nextValue = this.step + value;
        }

        return value;
    }
}
