/*
 * Stores an int progression whose last is snapped at construction to the final value the steps
 * reach; isEmpty then compares first and last in the step's direction.
 */
package app.lens2;

/**
 * The ints from first towards last by step; last is the last value the steps reach, so 1..10 by 4
 * has last 9.
 */
public class IntProgression {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        // Rejected because the negative branch of lastElement negates step, and negating
        // Integer.MIN_VALUE overflows back to itself.
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.first = start;
        this.last = lastElement(start, endInclusive, step);
        this.step = step;
    }

    private static int mod(int a, int b) {
        int m = a % b;
        return m >= 0 ? m : m + b;
    }

    /**
     * For 1..10 by 4: mod(10,4)=2, mod(1,4)=1, mod(2-1,4)=1, so last is 10-1=9; a start already
     * past end returns end unchanged.
     */
    private static int lastElement(int start, int end, int step) {
        if (step > 0) {
            return start >= end ? end : end - mod(mod(end, step) - mod(start, step), step);
        }
        return start <= end ? end : end + mod(mod(start, -step) - mod(end, -step), -step);
    }

    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }
}
