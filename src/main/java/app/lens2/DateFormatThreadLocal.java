package app.lens2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

// Missing from the first commit; ThreadLocalDateFormats.DATE_FORMAT needs it: one DateFormat per
// thread (a SimpleDateFormat is not thread-safe), here the HTTP date form
// "Sun, 06 Nov 1994 08:49:37 GMT", strict and in UTC.
public final class DateFormatThreadLocal extends ThreadLocal<DateFormat> {
    @Override
    protected DateFormat initialValue() {
        DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setLenient(false);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }
}
