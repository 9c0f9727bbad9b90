/*
 * ValueSupplier4 singleton whose getValue2 builds a new g5_2 on each call from the current
 * System.currentTimeMillis and the IsoChronology instance.
 */
package app.lens2;

import com.belrorix.camerakit.internal.g5_2;

import org.joda.time.DateTimeUtils;

public final class TimestampSupplier extends RenderableLambda implements ValueSupplier4 {
    public static final TimestampSupplier INSTANCE;

    public TimestampSupplier() {
        super(0);
    }

    static {
        TimestampSupplier timestampSupplier = new TimestampSupplier();
        INSTANCE = timestampSupplier;
    }

    @Override
    public Object getValue2() {
        // The unused static reads still initialize their classes.
        Object defaultValue = g5_2.x;
        DateTimeUtils.MillisProvider clock = DateFormatHelper.clockSource;
        // This is wall-clock time, so consecutive values can go backwards if the device clock is
        // changed.
        long currentTimeMillis = System.currentTimeMillis();
        IsoChronology calendar = IsoChronology.getInstance();
        return new g5_2(currentTimeMillis, calendar);
    }
}
