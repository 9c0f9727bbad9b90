/*
 * Static helpers for date formatting: a replaceable clock source, a cache slot for locale maps, a
 * default for a missing style, and locale symbol lookup. getDateFormatSymbols tries the static
 * factory by reflection and falls back to the constructor. putParsedValue adds an entry only if
 * parsing succeeds.
 */
package app.lens2;

import java.text.DateFormatSymbols;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.DateTimeUtils;

public abstract class DateFormatHelper {
    /**
     * The system clock provider, kept so that clockSource can be set back to it.
     */
    public static final DateTimeUtils.MillisProvider LOCK_CACHE = DateTimeUtils.SYSTEM_MILLIS_PROVIDER;
    /** The source of the current time, the system clock unless changed (TimeFormatter, TimestampSupplier). */
    public static volatile DateTimeUtils.MillisProvider clockSource = LOCK_CACHE;
    /**
     * Starts out holding null until some code stores a map in it.
     */
    public static final AtomicReference<Map<String, com.belrorix.camerakit.internal.y1_2>> localeCache = new AtomicReference<>();

    /**
     * Returns the given style unchanged; only when it is null does it build an IsoChronology from
     * y1_2.c().
     */
    public static final BaseStyle orDefault(BaseStyle baseStyle) {
        if (baseStyle != null) {
            return baseStyle;
        }
        IsoChronology sharedInstance = IsoChronology.INSTANCE_UTC;
        return IsoChronology.getInstance(com.belrorix.camerakit.internal.y1_2.c());
    }

    public static final DateFormatSymbols getDateFormatSymbols(Locale locale) {
        try {
            // Any failure of the reflective lookup or call, including a missing method, falls to
            // the catch and uses the constructor instead.
            Object invoke = DateFormatSymbols.class.getMethod("getInstance", Locale.class).invoke(null, locale);
            return (DateFormatSymbols) invoke;
        } catch (Exception unused) {
            return new DateFormatSymbols(locale);
        }
    }

    public static void putParsedValue(Map<String, com.belrorix.camerakit.internal.y1_2> map, String str, String str2) {
        try {
            // If parsing str2 throws a RuntimeException the map is left without the key and no
            // error reaches the caller.
            map.put(str, com.belrorix.camerakit.internal.y1_2.d(str2));
        } catch (RuntimeException unused) {
        }
    }
}
