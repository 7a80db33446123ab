/*
 * Lazily splits a character sequence into strings, with subclasses locating each separator's start
 * and end. hasNext computes and caches the next piece, and next hands it out and resets the state
 * to not ready. limit counts the pieces still allowed, and the piece made at 1 takes the rest of
 * the input. A cursor of -1 means the input is used up.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class SplitIterator implements Iterator {
	public String nextItem;
	// 1 = ready, 2 = not ready, 3 = done, 4 = failed
	public int state = 2;
	public int cursor = 0;
	public int limit;
	public final CharSequence input;

	public SplitIterator(O22 splitter, CharSequence input) {
		splitter.getClass();
		this.limit = Integer.MAX_VALUE;
		this.input = input;
	}

	@Override
	public final boolean hasNext() {
		int current = this.state;
		if (current == 4) {
			throw new IllegalStateException();
		}
		// An index of 0 means a cached piece is ready (return true), and 2 means done (return
		// false).
		int index = current - 1;
		String item = null;
		if (current == 0) {
			throw null;
		}
		if (index != 0) {
			if (index != 2) {
				// The state is failed while the piece is being computed, so an exception from a
				// subclass leaves later calls throwing IllegalStateException.
				this.state = 4;
				int start = this.cursor;
				while (true) {
					int position = this.cursor;
					if (position == -1) {
						this.state = 3;
						break;
					}
					int end = this.findSeparatorStart(position);
					CharSequence input = this.input;
					int next;
					// With no further separator, the piece runs to the end. For "a,b" split on
					// ",", the first pass gives end 1 and cursor 2 ("a"), the second runs to 3
					// ("b"), and the third sees cursor -1 and finishes.
					if (end == -1) {
						end = input.length();
						this.cursor = -1;
						next = -1;
					} else {
						next = this.findSeparatorEnd(end);
						this.cursor = next;
					}
					// an empty separator match: step past it and search again
					if (next == start) {
						next++;
						this.cursor = next;
						if (next > input.length()) {
							this.cursor = -1;
						}
						continue;
					}
					if (start < end) {
						input.charAt(start);
					}
					if (start < end) {
						input.charAt(end - 1);
					}
					int remaining = this.limit;
					// At limit 1 the piece stretches to the end of the input and ignores any
					// further separators.
					if (remaining == 1) {
						end = input.length();
						this.cursor = -1;
						if (end > start) {
							input.charAt(end - 1);
						}
					} else {
						this.limit = remaining - 1;
					}
					item = input.subSequence(start, end).toString();
					break;
				}
				this.nextItem = item;
				if (this.state != 3) {
					this.state = 1;
					return true;
				}
				return false;
			}
			return false;
		}
		return true;
	}

	@Override
	public final Object next() {
		if (this.hasNext()) {
			this.state = 2;
			String item = this.nextItem;
			this.nextItem = null;
			return item;
		} else {
			throw new NoSuchElementException();
		}
	}

	@Override
	public final void remove() {
		throw new UnsupportedOperationException();
	}

	public abstract int findSeparatorEnd(int separatorStart);

	public abstract int findSeparatorStart(int start);
}
