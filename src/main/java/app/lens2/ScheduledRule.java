/*
 * Holds a yearly date rule with a name and an int offset, read from a DataInput, and finds when
 * the rule next or last fires relative to a given instant. Both search methods shift the instant
 * into the rule's reference time and place the rule's month, day and time of day in that year on a
 * UTC ISO chronology. They roll one year forward or back if the candidate is not strictly on the
 * wanted side, then shift back by the same offset.
 */
package app.lens2;

import java.io.DataInput;
import java.io.IOException;

public final class ScheduledRule {
    public final YearlyDateRule definition;
    public final String name;
    public final int offsetSeconds;

    public ScheduledRule(YearlyDateRule definition, String name, int offsetSeconds) {
        this.definition = definition;
        this.name = name;
        this.offsetSeconds = offsetSeconds;
    }

    public static ScheduledRule read(DataInput in) throws IOException {
        // Reads in a fixed order: for the rule, an unsigned byte as the mode char, two unsigned
        // bytes, a signed byte, an unsigned byte, a boolean and a time value; then the UTF name;
        // then a time value for the offset, narrowed to int.
        return new ScheduledRule(new YearlyDateRule((char) in.readUnsignedByte(), in.readUnsignedByte(), in.readByte(), in.readUnsignedByte(), in.readBoolean(), (int) CodecUtils.readTimeValue(in)), in.readUTF(), (int) CodecUtils.readTimeValue(in));
    }

    public long nextOccurrence(long last, int standardOffset, int saveMillis) {
        YearlyDateRule definition = this.definition;
        char mode = definition.mode;
        // 'w' = wall time, 's' = standard time, otherwise UTC
        if (mode == 'w') {
            standardOffset += saveMillis;
        } else if (mode != 's') {
            standardOffset = 0;
        }
        // For example, mode 'w' with standardOffset 3600000 and saveMillis 3600000 gives 7200000,
        // mode 's' keeps 3600000, and any other mode gives 0.
        long offset = standardOffset;
        long localTime = last + offset;
        org.joda.time.Chronology chronology = org.joda.time.chrono.ISOChronology.getInstanceUTC();
        long inMonth = chronology.monthOfYear().set(localTime, definition.monthOfYear);
        long startOfDay = chronology.millisOfDay().set(inMonth, 0);
        long occurrence = definition.nextDayOfMonth(chronology, chronology.millisOfDay().add(startOfDay, definition.millisOfDay));
        if (definition.dayOfWeek == 0) {
            // With dayOfWeek 0 there is no weekday adjustment, and a candidate at or before the
            // local instant moves one year on.
            if (occurrence <= localTime) {
                occurrence = definition.nextDayOfMonth(chronology, chronology.years().add(occurrence, 1));
            }
        } else {
            occurrence = definition.applyDayOfWeek(chronology, occurrence);
            if (occurrence <= localTime) {
                long nextYear = chronology.years().add(occurrence, 1);
                // After a weekday shift, the next year's date is rebuilt from the month and day
                // before shifting again, rather than adding a year to the already shifted date.
                occurrence = definition.applyDayOfWeek(chronology, definition.nextDayOfMonth(chronology, chronology.monthOfYear().set(nextYear, definition.monthOfYear)));
            }
        }
        // Subtracting the same offset that was added turns the local result back into a UTC
        // instant.
        return occurrence - offset;
    }

    public long previousOccurrence(long last, int standardOffset, int saveMillis) {
        YearlyDateRule definition = this.definition;
        char mode = definition.mode;
        // 'w' = wall time, 's' = standard time, otherwise UTC
        if (mode == 'w') {
            standardOffset += saveMillis;
        } else if (mode != 's') {
            standardOffset = 0;
        }
        long offset = standardOffset;
        long localTime = last + offset;
        org.joda.time.Chronology chronology = org.joda.time.chrono.ISOChronology.getInstanceUTC();
        long inMonth = chronology.monthOfYear().set(localTime, definition.monthOfYear);
        long startOfDay = chronology.millisOfDay().set(inMonth, 0);
        long occurrence = definition.previousDayOfMonth(chronology, chronology.millisOfDay().add(startOfDay, definition.millisOfDay));
        if (definition.dayOfWeek == 0) {
            // Mirrors nextOccurrence: a candidate at or after the local instant moves one year
            // back, so the result is strictly earlier.
            if (occurrence >= localTime) {
                occurrence = definition.previousDayOfMonth(chronology, chronology.years().add(occurrence, -1));
            }
        } else {
            occurrence = definition.applyDayOfWeek(chronology, occurrence);
            if (occurrence >= localTime) {
                long previousYear = chronology.years().add(occurrence, -1);
                occurrence = definition.applyDayOfWeek(chronology, definition.previousDayOfMonth(chronology, chronology.monthOfYear().set(previousYear, definition.monthOfYear)));
            }
        }
        return occurrence - offset;
    }

    @Override
    public boolean equals(Object o) {
        // Two rules are equal only when the offset, the name and the date rule all match.
        return this == o || ((o instanceof ScheduledRule) && this.offsetSeconds == ((ScheduledRule) o).offsetSeconds && this.name.equals(((ScheduledRule) o).name) && this.definition.equals(((ScheduledRule) o).definition));
    }

    @Override
    public String toString() {
        return this.definition + " named " + this.name + " at " + this.offsetSeconds;
    }
}
