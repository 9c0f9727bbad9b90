package app.lens2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.common.IndexedCompanion;

/**
 * A range of [Int]s. A range includes both of its end values; it is empty when its first value is
 * greater than its last.
 */
public final class IntRange extends IntProgression {

    public static final IndexedCompanion COMPANION = new IndexedCompanion(16);

    /**
     * 1..0 is empty because first exceeds last.
     */
    public static final IntRange EMPTY = new IntRange(1, 0);

    /**
     * All empty ranges are equal whatever their bounds, and hashCode returns -1 for each to stay
     * consistent. Example: 3..5 hashes to 31*3+5 = 98.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof IntRange) {
            if ((isEmpty() && ((IntRange)obj).isEmpty()) ||
                    (first == ((IntRange)obj).first && last == ((IntRange)obj).last)
            ) return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) return -1;
        return (31 * first + last);
    }

    @Override
    public boolean isEmpty() {
        return first > last;
    }

    @NotNull
    @Override
    public String toString() {
        return first + ".." + last;
    }

    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }
}
