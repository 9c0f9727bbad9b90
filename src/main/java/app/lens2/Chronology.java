package app.lens2;

// Missing from the first commit; YearOfEraField reads its chronology under these names: the year
// of an instant (f0, which CalendarSystem/ChronologyBase give as getYear) and the era unit (H).
public abstract class Chronology extends AssembledChronology {
    /** The era unit (Joda's eras()). */
    public final TimeField H;

    public Chronology(BaseStyle base, Object param) {
        super(base, param);
        // The slot as AbstractLensStateHolder.initialize() takes it (see ChronologyProvider).
        this.H = getIconDrawable();
    }

    public abstract int getYear(long instant);

    /** The year of the instant. */
    public final int f0(long instant) {
        return getYear(instant);
    }
}
