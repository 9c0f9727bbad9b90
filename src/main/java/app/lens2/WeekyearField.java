/*
 * Reads and writes either the week-based year (kind 0) or the calendar year (other kinds) of a
 * millisecond instant, and leaves all calendar arithmetic to the shared CalendarChronology. Every
 * override switches on kind2, which the constructor fixes. computeDelta goes through add, add goes
 * through set, and addWrapped goes through set for every kind but 1. The range checks and week
 * alignment therefore live in set. getRemainder measures from the same start of year that
 * roundFloor produces.
 */
package app.lens2;

import java.util.Objects;

import common.ReactiveUtilsKt;

public class WeekyearField extends EstimatedDateTimeField {
    public final CalendarChronology chronology;
    public final int kind2;

    public WeekyearField(CalendarChronology chronology, int kind) {
        // The unit length is 365.2425 days × 86,400,000 ms = 31,556,952,000 ms. Kind 1 is typed as
        // a year field, and every other kind as a weekyear field.
        super(kind != 1 ? ChronologyProvider.WEEKYEAR : ChronologyProvider.YEAR, 31556952000L);
        this.kind2 = kind;
        this.chronology = chronology;
    }

    @Override
    public long addWrapped(long l, int v) {
        switch (this.kind2) {
            // Kind 1 range-checks v against bounds one wider at each end than set's and writes the
            // year directly. Other kinds treat v as an absolute value passed to set.
            case 1: {
                CalendarChronology current = this.chronology;
                Objects.requireNonNull(current);
                Objects.requireNonNull(this.chronology);
                DateField.checkIndexInRange(this, v, -292275055, 292278994);
                return this.chronology.setYear(l, v);
            }
        }
        return this.set(l, v);
    }

    @Override
    public long roundFloor(long l) {
        int weekOfWeekyear;
        switch (this.kind2) {
            case 0:
                // Floors to the start of the instant's week, then steps back (week − 1) weeks of
                // 604,800,000 ms (7 × 86,400,000) to reach the start of week 1. For example, an
                // instant in week 3 moves back 2 × 604,800,000 = 1,209,600,000 ms.
                long v1 = this.chronology.weekOfWeekyearField.roundFloor(l);
                CalendarChronology weekChronology = this.chronology;
                weekOfWeekyear = weekChronology.getWeekOfWeekyear(v1, weekChronology.getYear(v1));
                return weekOfWeekyear <= 1 ? v1 : v1 - ((long) (weekOfWeekyear - 1)) * 604800000L;
            default:
                CalendarChronology yearChronology = this.chronology;
                return yearChronology.getYearMillis(yearChronology.getYear(l));
        }
    }

    @Override
    public long computeDelta(long l, long l1) {
        switch (this.kind2) {
            case 0:
                // Both branches are identical: the long is narrowed to int, and add picks the
                // weekyear or year arithmetic.
                return this.add(l, (int) ReactiveUtilsKt.toIntExact(l1));
            default:
                return this.add(l, (int) ReactiveUtilsKt.toIntExact(l1));
        }
    }

    @Override
    public int get(long l) {
        switch (this.kind2) {
            case 0:
                return this.chronology.getWeekyear(l);
            default:
                return this.chronology.getYear(l);
        }
    }

    @Override
    public long add(long l, int v) {
        switch (this.kind2) {
            case 0:
                // A zero step returns the instant unchanged. Otherwise the target weekyear is
                // passed to set, which does the range check.
                return v != 0 ? this.set(l, this.chronology.getWeekyear(l) + v) : l;
            default:
                if (v != 0) {
                    int i = this.chronology.getYear(l);
                    int i2 = i + v;
                    // Overflow happened when i and v share a sign but the sum's sign differs from
                    // i. For example, i = 2,147,483,000 and v = 1,000 wrap i2 negative, so i ^ i2
                    // < 0 while i ^ v >= 0, and the call throws.
                    if ((i ^ i2) < 0 && (i ^ v) >= 0) {
                        StringBuilder message = new StringBuilder();
                        message.append("The calculation caused an overflow: ");
                        message.append(i);
                        message.append(" + ");
                        message.append(v);
                        throw new ArithmeticException(message.toString());
                    }
                    l = this.set(l, i2);
                }
                return l;
        }
    }

    @Override
    public long set(long l, int v) {
        switch (this.kind2) {
            case 0: {
                int abs = Math.abs(v);
                CalendarChronology current = this.chronology;
                Objects.requireNonNull(current);
                current = this.chronology;
                Objects.requireNonNull(current);
                // Only the magnitude of v is range-checked in the weekyear branch.
                DateField.checkIndexInRange(this, abs, -292275054, 292278993);
                int currentWeekyear = this.chronology.getWeekyear(l);
                if (currentWeekyear != v) {
                    boolean weeksDiffer = true;
                    // The day of week is kept. The target week becomes the smallest of the source
                    // year's week count, the target year's week count and the source week. For
                    // example, week 53 moved into a 52-week year becomes week 52.
                    int dayOfWeek = this.chronology.getDayOfWeek(l);
                    int maxWeeks = this.chronology.getWeeksInYear(currentWeekyear);
                    int targetWeeks = this.chronology.getWeeksInYear(v);
                    if (targetWeeks < maxWeeks) {
                        maxWeeks = targetWeeks;
                    }
                    CalendarChronology sourceChronology = this.chronology;
                    int sourceWeek = sourceChronology.getWeekOfWeekyear(l, sourceChronology.getYear(l));
                    if (sourceWeek <= maxWeeks) {
                        maxWeeks = sourceWeek;
                    }
                    long l1 = this.chronology.setYear(l, v);
                    int newWeekyear = this.chronology.getWeekyear(l1);
                    // Setting the calendar year can land one weekyear off near a year boundary, so
                    // the instant is nudged one week toward v.
                    if (newWeekyear < v) {
                        l1 += 604800000L;
                    } else if (newWeekyear > v) {
                        l1 -= 604800000L;
                    }
                    CalendarChronology targetChronology = this.chronology;
                    int newWeek = targetChronology.getWeekOfWeekyear(l1, targetChronology.getYear(l1));
                    if (newWeek == maxWeeks) {
                        weeksDiffer = false;
                    }
                    // The instant then moves by whole weeks to the chosen week number, and the
                    // original day of week is restored. For example, a target of week 10 reached
                    // from week 8 adds 2 weeks.
                    int weekShift = weeksDiffer ? maxWeeks - newWeek : 0;
                    long l2 = l1 + ((long) weekShift) * 604800000L;
                    current = this.chronology;
                    return current.dayOfWeekField.set(l2, dayOfWeek);
                }
                return l;
            }
            default: {
                CalendarChronology current = this.chronology;
                Objects.requireNonNull(current);
                current = this.chronology;
                Objects.requireNonNull(current);
                DateField.checkIndexInRange(this, v, -292275054, 292278993);
                return this.chronology.setYear(l, v);
            }
        }
    }

    @Override
    public TimeField getDurationField() {
        switch (this.kind2) {
            case 0:
                return this.chronology.weeksField;
            default:
                return this.chronology.daysField;
        }
    }

    @Override
    public TimeField getLeapDurationField() {
        return null;
    }

    @Override
    public int getMaximumValue() {
        // Both kinds share the same bounds. The chronology is only null-checked, not consulted.
        switch (this.kind2) {
            case 0: {
                CalendarChronology current = this.chronology;
                Objects.requireNonNull(current);
                return 292278993;
            }
            default: {
                CalendarChronology current = this.chronology;
                Objects.requireNonNull(current);
                return 292278993;
            }
        }
    }

    @Override
    public int getMinimumValue() {
        switch (this.kind2) {
            case 0: {
                CalendarChronology current = this.chronology;
                Objects.requireNonNull(current);
                return -292275054;
            }
            default: {
                CalendarChronology current = this.chronology;
                Objects.requireNonNull(current);
                return -292275054;
            }
        }
    }

    @Override
    public long getRemainder(long l) {
        long v;
        switch (this.kind2) {
            case 0:
                v = this.roundFloor(l);
                // The remainder is the time elapsed since the start of the weekyear or year. For
                // example, an instant exactly 3 days in yields 259,200,000 ms.
                return l - v;
            default:
                CalendarChronology current = this.chronology;
                v = current.getYearMillis(current.getYear(l));
                return l - v;
        }
    }

    @Override
    public boolean isLeap(long l) {
        switch (this.kind2) {
            case 0: {
                CalendarChronology current = this.chronology;
                // A weekyear counts as leap when it has more than 52 weeks. Calendar years use the
                // chronology's leap-year rule.
                return current.getWeeksInYear(current.getWeekyear(l)) > 52;
            }
            default: {
                CalendarChronology current = this.chronology;
                return current.isLeapYear(current.getYear(l));
            }
        }
    }
}
