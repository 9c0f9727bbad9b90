package app.lens2;

import java.text.DateFormatSymbols;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public abstract class DateFormatHelper {
    public static final DefaultAdapter LOCK_CACHE = new DefaultAdapter(12);
    public static final AtomicReference<Map<String, com.belrorix.camerakit.internal.y1_2>> localeCache = new AtomicReference<>();

    public static final BaseStyle orDefault(BaseStyle baseStyle) {
        if (baseStyle != null) {
            return baseStyle;
        }
        IsoChronology sharedInstance = IsoChronology.INSTANCE;
        return IsoChronology.getInstance(com.belrorix.camerakit.internal.y1_2.c());
    }

    public static final DateFormatSymbols getDateFormatSymbols(Locale locale) {
        try {
            Object invoke = DateFormatSymbols.class.getMethod("getInstance", Locale.class).invoke(null, locale);
            return (DateFormatSymbols) invoke;
        } catch (Exception unused) {
            return new DateFormatSymbols(locale);
        }
    }

    public static void putParsedValue(Map<String, com.belrorix.camerakit.internal.y1_2> map, String str, String str2) {
        try {
            map.put(str, com.belrorix.camerakit.internal.y1_2.d(str2));
        } catch (RuntimeException unused) {
        }
    }
}
