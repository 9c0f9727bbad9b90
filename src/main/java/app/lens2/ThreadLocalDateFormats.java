/*
 * Keeps one DateFormat per thread, since a DateFormat must not be used by two threads at once.
 */
package app.lens2;

import java.text.DateFormat;

public abstract class ThreadLocalDateFormats {
    public static final ThreadLocal<DateFormat> DATE_FORMAT = new DateFormatThreadLocal();
}
