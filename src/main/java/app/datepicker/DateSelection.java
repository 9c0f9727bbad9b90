/*
 * Holds a nullable timestamp and its time zone in final fields; EMPTY sets both to null.
 */
package app.datepicker;

import java.util.TimeZone;

public class DateSelection {
	public final Long timestamp;
	public final TimeZone timeZone;

	public static final DateSelection EMPTY = new DateSelection(null, null);

	public DateSelection(Long timestamp, TimeZone timeZone) {
		this.timestamp = timestamp;
		this.timeZone = timeZone;
	}
}
