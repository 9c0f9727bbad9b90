/*
 * Year-of-era field over a DateField. Reads fold years at or below zero into positive era years,
 * and writes map a year back according to chronology.f0 for the instant. The maximum, rounding and
 * adding years all pass straight through to b.
 */
package app.lens2;


public final class YearOfEraField extends DelegatedDateTimeField {
    public final Chronology chronology;

    @Override
    public int getMinimumValue() {
        return 1;
    }

    public YearOfEraField(DateField field, Chronology chronology) {
        super(field, ChronologyProvider.YEAR_OF_ERA);
        this.chronology = chronology;
    }

    @Override
    public int getYear(long instant) {
        int year = b.get(instant);
        if (year <= 0) {
            // Example: 0 becomes 1 and -5 becomes 6, so the result is never below 1.
            year = 1 - year;
        }
        return year;
    }

    @Override
    public long addYears(long instant, int years) {
        return b.add(instant, years);
    }

    @Override
    public long setYear(long instant, int year) {
        // The year is range-checked between 1 and b's maximum. If chronology.f0 gives zero or less
        // for the instant, the year is stored as 1 - year, so 1 becomes 0 and 6 becomes -5.
        DateField.checkIndexInRange(this, year, 1, b.getMaximumValue());
        Chronology chronology = this.chronology;
        year = chronology.f0(instant) <= 0 ? 1 - year : year;
        return b.set(instant, year);
    }

    @Override
    public int getMaximumValue() {
        return b.getMaximumValue();
    }

    @Override
    public long roundFloor(long instant) {
        return b.roundFloor(instant);
    }

    @Override
    public long roundCeiling(long instant) {
        return b.roundCeiling(instant);
    }

    @Override
    public TimeField getRangeDurationField() {
        return this.chronology.H;
    }
}
