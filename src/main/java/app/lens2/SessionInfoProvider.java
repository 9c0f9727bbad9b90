package app.lens2;

import com.belrorix.camerakit.internal.DateTimeValue;

public final class SessionInfoProvider extends kotlin.jvm.internal.Lambda implements ValueSupplier4 {
    public static final SessionInfoProvider instance = new SessionInfoProvider();

    @Override
    public Object getValue2() {
        // Reading the static defaults first initializes their classes.
        Object defaultValue = DateTimeValue.DEFAULT;
        ZoneInfo zone = Zones.DEFAULT;
        long currentTimeMillis = System.currentTimeMillis();
        CalendarSystem calendarSystem = CalendarSystem.getInstance();
        return new DateTimeValue(currentTimeMillis, calendarSystem);
    }

    public SessionInfoProvider() {
        super(0);
    }
}
