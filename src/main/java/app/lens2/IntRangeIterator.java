/*
 * Iterator over an int progression from start to end by step. hasNext is a precomputed flag, and
 * returning end clears it.
 */
package app.lens2;

import java.util.NoSuchElementException;

public final class IntRangeIterator extends kotlin.collections.IntIterator {
    public final int step;
    public final int end;
    public boolean inRange;
    public int next;

    public IntRangeIterator(int start, int end, int step) {
        this.step = step;
        this.end = end;
        // Example: (1, 3, 1) yields 1, 2, 3; (5, 1, 1) starts out of range, so hasNext is false at
        // once and next holds end.
        this.inRange = step > 0 ? start <= end : start >= end;
        this.next = this.inRange ? start : end;
    }

    @Override
    public int nextInt() {
        int result = this.next;
        if (result == this.end) {
            if (!this.inRange) {
                throw new NoSuchElementException();
            }
            this.inRange = false;
            return result;
        }
        this.next += this.step;
        return result;
    }

    @Override
    public boolean hasNext() {
        return this.inRange;
    }
}
