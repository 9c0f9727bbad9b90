/*
 * Holds two seek points and compares and hashes them by value. The single-argument constructor
 * uses one point for both.
 */
package app.lens2;

public final class ValuePair {
    public final SeekPoint first;
    public final SeekPoint second;

    public ValuePair(SeekPoint seekPoint) {
        first = seekPoint;
        second = seekPoint;
    }

    public ValuePair(SeekPoint firstSeekPoint, SeekPoint secondSeekPoint) {
        first = firstSeekPoint;
        second = secondSeekPoint;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Comparing exact classes means only another ValuePair can be equal.
        if (object == null || ValuePair.class != object.getClass()) {
            return false;
        }
        ValuePair other = (ValuePair) object;
        return first.equals(other.first) && second.equals(other.second);
    }

    @Override
    public int hashCode() {
        // Order matters: (a, b) and (b, a) usually hash differently, just as they are unequal.
        return 31 * first.hashCode() + second.hashCode();
    }

    @Override
    public String toString() {
        // A pair with equal points prints as one point, for example [p] rather than [p, p].
        return "[" + first
                + (first.equals(second) ? "" : ", " + second)
                + "]";
    }
}
