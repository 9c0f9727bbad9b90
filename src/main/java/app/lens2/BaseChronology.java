package app.lens2;

// Missing from the first commit; LocalizedDateField (the era: 1 for years above zero, else 0)
// needs it: the year access of the chronology the field belongs to.
public interface BaseChronology {
    /** The year of the instant; 0 and below are before the first year of the era. */
    int getYear(long instant);

    /** The instant moved to the given year, keeping the day of the year and the time of day. */
    long setYear(long instant, int year);
}
