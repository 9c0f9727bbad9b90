package app.lens2;

// Missing from the first commit; DateField.getDateTimeZone() needs it: the type of a date-time
// field (era, year, day of week ...), which a DateField reports. Its constants (ERA, YEAR, ...)
// belong here as their users come into the build.
public abstract class ChronologyProvider {
    /** The name of the field type, e.g. "year". */
    public abstract String getName();

    /** The field of this type in the given chronology (TwoDigitYearField, FractionPrinterParser). */
    public abstract DateField getField(BaseStyle chronology);
}
