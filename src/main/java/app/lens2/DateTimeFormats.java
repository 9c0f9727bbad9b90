package app.lens2;

/**
 * The formats of date-times: a date-time prints as any instant does.
 */
public final class DateTimeFormats {

    /** ISO 8601 date and time to the millisecond with the offset. */
    public static final TimeFormats DEFAULT = TimeFormats.DEFAULT;

    private DateTimeFormats() {
    }
}
