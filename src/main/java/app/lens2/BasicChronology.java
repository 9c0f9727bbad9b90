/*
 * Builds and caches one chronology per y1_2 key and per slot value from 1 to 7. getInstance builds
 * the y1_2.v instance with no source and wraps that base with ZonedChronologyWrapper for every
 * other key. assemble fills in the date and time fields only for an instance with no source.
 */
package app.lens2;

import com.belrorix.camerakit.internal.y1_2;

import java.util.concurrent.ConcurrentHashMap;

public final class BasicChronology extends CalendarChronology {
    /**
     * Built during class initialisation with slot value 4, after CACHE above has been initialised;
     * copyWithDefaults returns it.
     */
    public static final BasicChronology INSTANCE_UTC;
    /**
     * Each array is created lazily and filled one slot at a time under its own lock, so an array
     * entry may be partly null.
     */
    public static final ConcurrentHashMap<y1_2, BasicChronology[]> CACHE = new ConcurrentHashMap<>();

    static {
        INSTANCE_UTC = getInstance(y1_2.v, 4);
    }

    /**
     * Wrapped instances skip this block and leave the fields as given. The order matters: century,
     * year-of-century and weekyear-of-century are all built from fields assigned earlier.
     */
    public final void assemble(ChronologyFields fields) {
        if (this.source == null) {
            fields.millis = MillisField.INSTANCE;
            fields.seconds = ChronologyConstants.secondsField;
            fields.minutes = ChronologyConstants.minutesField;
            fields.hours = ChronologyConstants.hoursField;
            fields.halfdays = ChronologyConstants.halfdaysField;
            fields.days = ChronologyConstants.daysField;
            fields.weeks = ChronologyConstants.weeksField;
            fields.millisOfSecond = ChronologyConstants.millisOfSecondField;
            fields.millisOfDay = ChronologyConstants.millisOfDayField;
            fields.secondOfMinute = ChronologyConstants.secondOfMinuteField;
            fields.secondOfDay = ChronologyConstants.secondOfDayField;
            fields.minuteOfHour = ChronologyConstants.minuteOfHourField;
            fields.minuteOfDay = ChronologyConstants.minuteOfDayField;
            fields.hourOfDay = ChronologyConstants.hourOfDayField;
            fields.hourOfHalfday = ChronologyConstants.hourOfHalfdayField;
            fields.clockhourOfDay = ChronologyConstants.clockhourOfDayField;
            fields.clockhourOfHalfday = ChronologyConstants.clockhourOfHalfdayField;
            fields.halfdayOfDay = ChronologyConstants.halfdayOfDayField;
            WeekyearField yearField = new WeekyearField(this, 1);
            fields.year = yearField;
            YearOfEraField yearOfEraField = new YearOfEraField(yearField, this);
            fields.yearOfEra = yearOfEraField;
            ChronologyProvider yearOfEraType = ChronologyProvider.yearOfEraType;
            DelegatedDateTimeField offsetField = new OffsetDateTimeField(yearOfEraField, yearOfEraType, 99, Integer.MIN_VALUE, Integer.MAX_VALUE);
            ChronologyProvider centuryOfEraType = ChronologyProvider.centuryOfEraType;
            TimeField rangeField = offsetField.b.getRangeDurationField();
            // Century of era divides the year of era, after the offset of 99, by 100.
            DividedField centuryOfEraField = new DividedField(offsetField, rangeField, centuryOfEraType, 100);
            fields.centuryOfEra = centuryOfEraField;
            fields.centuries = centuryOfEraField.getDurationField();
            TimeField timeField = centuryOfEraField.dateField.getDurationField();
            RemainderField remainderField = new RemainderField(centuryOfEraField, timeField, centuryOfEraType);
            ChronologyProvider yearOfCenturyType = ChronologyProvider.yearOfCenturyType;
            // Takes the remainder of the same offset-by-99 value that the century divides, then
            // offsets it by 1.
            fields.yearOfCentury = new OffsetDateTimeField(remainderField, yearOfCenturyType, 1, Integer.MIN_VALUE, Integer.MAX_VALUE);
            fields.era = new LocalizedDateField(this);
            fields.dayOfWeek = new SwitchableDateTimeField(this, (TimeField) fields.days, 3);
            fields.dayOfMonth = new SwitchableDateTimeField(this, (TimeField) fields.days, 0);
            fields.dayOfYear = new SwitchableDateTimeField(this, (TimeField) fields.days, 1);
            fields.monthOfYear = new MonthOfYearField(this);
            fields.weekyear = new WeekyearField(this, 0);
            fields.weekOfWeekyear = new SwitchableDateTimeField(this, (TimeField) fields.weeks, 2);
            ChronologyProvider weekyearOfCenturyType = ChronologyProvider.weekyearOfCenturyType;
            fields.weekyearOfCentury = new OffsetDateTimeField(new RemainderField((DateField) fields.weekyear, (TimeField) fields.centuries, weekyearOfCenturyType, 100), weekyearOfCenturyType, 1, Integer.MIN_VALUE, Integer.MAX_VALUE);
            fields.years = ((DateField) fields.year).getDurationField();
            fields.months = ((DateField) fields.monthOfYear).getDurationField();
            fields.weekyears = ((DateField) fields.weekyear).getDurationField();
        }
    }

    public final BaseStyle copyWithDefaults() {
        return INSTANCE_UTC;
    }

    /**
     * The key is compared by identity, so an equal but distinct key still builds or looks up
     * another instance. Any other key returns the cached instance for slot value 4.
     */
    public final BaseStyle withTextStyle(y1_2 zone) {
        if (zone == getTextStyle()) {
            return this;
        }
        return getInstance(zone, 4);
    }

    public BasicChronology(BaseStyle baseStyle, int i) {
        super(baseStyle, null, i);
    }

    public static BasicChronology getInstance(y1_2 zone, int i) {
        if (zone == null) {
            zone = y1_2.c();
        }
        ConcurrentHashMap concurrentHashMap = CACHE;
        // One slot per allowed "min days in first week" value (1..7).
        BasicChronology[] chronologies = (BasicChronology[]) concurrentHashMap.get(zone);
        BasicChronology[] cached;
        if (chronologies == null) {
            chronologies = new BasicChronology[7];
            // If another thread stored an array first, putIfAbsent returns it and this thread uses
            // it instead, so all callers fill the same array.
            cached = (BasicChronology[]) concurrentHashMap.putIfAbsent(zone, chronologies);
            if (cached == null) {
                cached = chronologies;
            }
        } else {
            cached = chronologies;
        }
        int index = i - 1;
        BasicChronology chronology;
        try {
            chronology = cached[index];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Any value outside 1 to 7, including 0, gives an index outside the 7-slot array and
            // becomes this exception.
            throw new IllegalArgumentException(androidx.appcompat.widget.z_2.a("Invalid min days in first week: ", i));
        }
        if (chronology == null) {
            // Checks the slot again under the array's lock, so each slot is created only once even
            // when threads race.
            synchronized (cached) {
                chronology = cached[index];
                if (chronology == null) {
                    y1_2 utc = y1_2.v;
                    if (zone == utc) {
                        chronology = new BasicChronology((BaseStyle) null, i);
                    } else {
                        // Recursion reaches the base instance for the same slot, building and
                        // caching it first if needed.
                        BasicChronology utcChronology = getInstance(utc, i);
                        chronology = new BasicChronology(ZonedChronologyWrapper.wrap(utcChronology, zone), i);
                    }
                    cached[index] = chronology;
                }
            }
        }
        return chronology;
    }

    public final boolean isLeapYear(int i) {
        // The mask tests divisibility by 4 and also works for negatives. For example, 2024 is a
        // leap year, 2023 fails the mask, 1900 fails the century rule, and 2000 passes the 400
        // rule.
        if ((i & 3) != 0 || (i % 100 == 0 && i % 400 != 0)) {
            return false;
        }
        return true;
    }
}
