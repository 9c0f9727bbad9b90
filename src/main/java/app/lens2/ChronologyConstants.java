package app.lens2;

// Missing from the first commit; BasicChronology assembles its time-of-day fields from it: the
// fixed-length units from the second to the week and the fields of the time of day built on them,
// shared by all chronologies of the tree (Joda's BasicChronology statics). The half day and the
// day are those of DurationFieldSet, which the half of the day (TextDateTimeField) uses.
public final class ChronologyConstants {
    public static final TimeField secondsField = new MultipliedDurationField(DurationKind.BACKGROUND, 1000L);
    public static final TimeField minutesField = new MultipliedDurationField(DurationKind.OVERLAY, 60000L);
    public static final TimeField hoursField = new MultipliedDurationField(DurationKind.BODY, 3600000L);
    public static final TimeField halfdaysField = DurationFieldSet.UNIT;
    public static final TimeField daysField = DurationFieldSet.RANGE;
    public static final TimeField weeksField = new MultipliedDurationField(DurationKind.RIPPLE, 604800000L);

    public static final DateField millisOfSecondField =
            new PreciseDateField(ChronologyProvider.MILLIS_OF_SECOND, MillisField.INSTANCE, secondsField);
    public static final DateField millisOfDayField =
            new PreciseDateField(ChronologyProvider.MILLIS_OF_DAY, MillisField.INSTANCE, daysField);
    public static final DateField secondOfMinuteField =
            new PreciseDateField(ChronologyProvider.SECOND_OF_MINUTE, secondsField, minutesField);
    public static final DateField secondOfDayField =
            new PreciseDateField(ChronologyProvider.SECOND_OF_DAY, secondsField, daysField);
    public static final DateField minuteOfHourField =
            new PreciseDateField(ChronologyProvider.MINUTE_OF_HOUR, minutesField, hoursField);
    public static final DateField minuteOfDayField =
            new PreciseDateField(ChronologyProvider.MINUTE_OF_DAY, minutesField, daysField);
    public static final DateField hourOfDayField =
            new PreciseDateField(ChronologyProvider.HOUR_OF_DAY, hoursField, daysField);
    public static final DateField hourOfHalfdayField =
            new PreciseDateField(ChronologyProvider.HOUR_OF_HALFDAY, hoursField, halfdaysField);
    /** The hour of the day as a clock shows it, 1 to 24: hour 0 reads 24. */
    public static final DateField clockhourOfDayField =
            new PositionCursor(hourOfDayField, ChronologyProvider.CLOCKHOUR_OF_DAY);
    /** The hour of the half day as a clock shows it, 1 to 12: hour 0 reads 12. */
    public static final DateField clockhourOfHalfdayField =
            new PositionCursor(hourOfHalfdayField, ChronologyProvider.CLOCKHOUR_OF_HALFDAY);
    /** AM (0) or PM (1). */
    public static final DateField halfdayOfDayField = new TextDateTimeField();

    private ChronologyConstants() {
    }
}
