/*
 * Lambda-style supplier that builds a new g5_2 on each getValue2 call. It passes the current
 * wall-clock time in milliseconds and the ISO chronology instance.
 */
package app.lens2;

import com.belrorix.camerakit.internal.g5_2;

public final class SessionInfoProvider extends kotlin.jvm.internal.Lambda implements ValueSupplier4 {
    public static final SessionInfoProvider instance = new SessionInfoProvider();

    @Override
    public Object getValue2() {
        // Reading the static defaults first initializes their classes.
        Object defaultValue = g5_2.x;
        org.joda.time.DateTimeUtils.MillisProvider zone = DateFormatHelper.clockSource;
        // A fresh timestamp is taken on every call, so successive calls return distinct objects
        // with their own times.
        long currentTimeMillis = System.currentTimeMillis();
        IsoChronology calendarSystem = IsoChronology.getInstance();
        return new g5_2(currentTimeMillis, calendarSystem);
    }

    public SessionInfoProvider() {
        super(0);
    }
}
