/*
 * Joda-Time date-time base that keeps its instant and chronology in public volatile fields and
 * returns them from getMillis and getChronology.
 */
package app.lens2;

import org.joda.time.Chronology;
import org.joda.time.DateTimeUtils;
import org.joda.time.base.AbstractDateTime;

import java.io.Serializable;

public abstract class BaseInstant extends AbstractDateTime implements Serializable {

    public volatile long millis;
    public volatile Chronology chronology;

    public BaseInstant(long millis, Chronology chronologyStyle) {
        // Reading the field makes sure DateTimeUtils is initialized.
        DateTimeUtils.MillisProvider lockCache = DateTimeUtils.SYSTEM_MILLIS_PROVIDER;
        this.chronology = chronologyStyle;
        this.millis = millis;
        // At Long.MIN_VALUE or Long.MAX_VALUE the chronology is swapped for its UTC form, so for
        // those two values the given chronology must be non-null or withUTC throws a
        // NullPointerException; for any other value a null chronology is stored as is.
        if (this.millis == Long.MIN_VALUE || this.millis == Long.MAX_VALUE) {
            this.chronology = this.chronology.withUTC();
        }
    }

    @Override
    public Chronology getChronology() {
        return this.chronology;
    }

    @Override
    public long getMillis() {
        return this.millis;
    }
}
