/*
 * Holds thirty-five slot values under their own names: twelve TimeField units and twenty-three
 * DateField fields. The constructor loads each one from a fixed SlotValues field, and copyTo
 * writes it back to that same field. A caller can therefore build one from the slots, change some
 * fields by name, and write all of them back without moving a value into another slot. Every field
 * is public and mutable, and nothing here checks the values.
 */
package app.lens2;

// Missing from the first commit; BasicChronology.assemble fills it: the units and fields of a
// chronology under their Joda names (Joda's AssembledChronology.Fields). It is read from and
// written back to the SlotValues AbstractLensStateHolder assembles (see ChronologyBase), slot by
// slot as ChronologyProvider pairs them.
public final class ChronologyFields {
    /**
     * The unit fields are loaded from the label-named slots and from iconDrawable.
     */
    public TimeField millis;
    public TimeField seconds;
    public TimeField minutes;
    public TimeField hours;
    public TimeField halfdays;
    public TimeField days;
    public TimeField weeks;
    public TimeField weekyears;
    public TimeField months;
    public TimeField years;
    public TimeField centuries;
    public TimeField eras;

    /**
     * The field fields are loaded from the color- and tint-named slots, each from exactly one, and
     * no slot feeds two fields.
     */
    public DateField millisOfSecond;
    public DateField millisOfDay;
    public DateField secondOfMinute;
    public DateField secondOfDay;
    public DateField minuteOfHour;
    public DateField minuteOfDay;
    public DateField hourOfDay;
    public DateField clockhourOfDay;
    public DateField hourOfHalfday;
    public DateField clockhourOfHalfday;
    public DateField halfdayOfDay;
    public DateField dayOfWeek;
    public DateField dayOfMonth;
    public DateField dayOfYear;
    public DateField weekOfWeekyear;
    public DateField weekyear;
    public DateField weekyearOfCentury;
    public DateField monthOfYear;
    public DateField year;
    public DateField yearOfEra;
    public DateField yearOfCentury;
    public DateField centuryOfEra;
    public DateField era;

    /** The values collected so far. */
    public ChronologyFields(SlotValues slots) {
        // Each slot is read exactly once. A null slot leaves its field null, and a null slots
        // argument throws NullPointerException here.
        millis = slots.footerLabel;
        seconds = slots.backgroundLabel;
        minutes = slots.overlayLabel;
        hours = slots.bodyLabel;
        halfdays = slots.titleLabel;
        days = slots.mutedLabel;
        weeks = slots.rippleLabel;
        weekyears = slots.dividerLabel;
        months = slots.badgeLabel;
        years = slots.errorLabel;
        centuries = slots.warningLabel;
        eras = slots.iconDrawable;
        millisOfSecond = slots.borderColor;
        millisOfDay = slots.borderTint;
        secondOfMinute = slots.backgroundTint;
        secondOfDay = slots.badgeTint;
        minuteOfHour = slots.glowColor;
        minuteOfDay = slots.shadowColor;
        hourOfDay = slots.subtitleTint;
        clockhourOfDay = slots.infoColor;
        hourOfHalfday = slots.subtitleColor;
        clockhourOfHalfday = slots.successTint;
        halfdayOfDay = slots.iconTint;
        dayOfWeek = slots.accentTint;
        dayOfMonth = slots.successColor;
        dayOfYear = slots.accentColor;
        weekOfWeekyear = slots.rippleTint;
        weekyear = slots.highlightTint;
        weekyearOfCentury = slots.dividerTint;
        monthOfYear = slots.overlayTint;
        year = slots.hintTint;
        yearOfEra = slots.errorColor;
        yearOfCentury = slots.errorTint;
        centuryOfEra = slots.infoTint;
        era = slots.mutedTint;
    }

    /** Writes the values back to the slots. */
    public void copyTo(SlotValues slots) {
        // This is the exact inverse of the constructor: each line writes the slot its field was
        // read from, so new ChronologyFields(s).copyTo(s) leaves s unchanged. Any edit to one
        // pairing must be made in the constructor too, or a value lands in a different slot.
        slots.footerLabel = millis;
        slots.backgroundLabel = seconds;
        slots.overlayLabel = minutes;
        slots.bodyLabel = hours;
        slots.titleLabel = halfdays;
        slots.mutedLabel = days;
        slots.rippleLabel = weeks;
        slots.dividerLabel = weekyears;
        slots.badgeLabel = months;
        slots.errorLabel = years;
        slots.warningLabel = centuries;
        slots.iconDrawable = eras;
        // The order of these writes does not matter, because every target slot is distinct and
        // each source field is written once.
        slots.borderColor = millisOfSecond;
        slots.borderTint = millisOfDay;
        slots.backgroundTint = secondOfMinute;
        slots.badgeTint = secondOfDay;
        slots.glowColor = minuteOfHour;
        slots.shadowColor = minuteOfDay;
        slots.subtitleTint = hourOfDay;
        slots.infoColor = clockhourOfDay;
        slots.subtitleColor = hourOfHalfday;
        slots.successTint = clockhourOfHalfday;
        slots.iconTint = halfdayOfDay;
        slots.accentTint = dayOfWeek;
        slots.successColor = dayOfMonth;
        slots.accentColor = dayOfYear;
        slots.rippleTint = weekOfWeekyear;
        slots.highlightTint = weekyear;
        slots.dividerTint = weekyearOfCentury;
        slots.overlayTint = monthOfYear;
        slots.hintTint = year;
        slots.errorColor = yearOfEra;
        slots.errorTint = yearOfCentury;
        slots.infoTint = centuryOfEra;
        slots.mutedTint = era;
    }
}
