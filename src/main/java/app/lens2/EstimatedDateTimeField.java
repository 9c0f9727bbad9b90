package app.lens2;

// Missing from the first commit; DelegatingDateTimeField (the linked duration field of an imprecise
// field) needs it: the base of a date-time field whose unit has no fixed length (Joda's
// ImpreciseDateTimeField), with its estimated unit length and the difference worked out by adding.
// WeekyearField (the year and the weekyear) extends it too.
public abstract class EstimatedDateTimeField extends DateTimeFieldBase {
    /** The average length of one unit, e.g. 31556952000 ms for a year. */
    public final long unitMillis;

    public EstimatedDateTimeField(ChronologyProvider type, long unitMillis) {
        super(type);
        this.unitMillis = unitMillis;
    }

    /**
     * The whole units between the two instants: estimated from unitMillis, then corrected by
     * adding units to the subtrahend until it lands at or just before the minuend.
     */
    public long computeDelta(long minuendInstant, long subtrahendInstant) {
        if (minuendInstant < subtrahendInstant) {
            return -computeDelta(subtrahendInstant, minuendInstant);
        }
        int difference = Math.toIntExact((minuendInstant - subtrahendInstant) / unitMillis);
        if (add(subtrahendInstant, difference) < minuendInstant) {
            do {
                difference++;
            } while (add(subtrahendInstant, difference) <= minuendInstant);
            difference--;
        } else if (add(subtrahendInstant, difference) > minuendInstant) {
            do {
                difference--;
            } while (add(subtrahendInstant, difference) > minuendInstant);
        }
        return difference;
    }
}
