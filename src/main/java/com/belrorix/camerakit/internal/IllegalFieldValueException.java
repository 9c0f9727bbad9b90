package com.belrorix.camerakit.internal;

/** A date-time field given a value outside its bounds. */
public class IllegalFieldValueException extends IllegalArgumentException {

    public IllegalFieldValueException(String fieldName, Number value, Number lowerBound, Number upperBound) {
        super("Value " + value + " for " + fieldName + " must be in the range [" + lowerBound + ',' + upperBound + ']');
    }

    /** Text the field cannot read as a value (BaseField; SwitchableDateTimeField's names). */
    public IllegalFieldValueException(app.lens2.ChronologyProvider fieldType, String value) {
        super("Value \"" + value + "\" for " + fieldType.getName() + " is not supported");
    }

    /** A value the field does not support, with the reason (ZonedChronology: a zone gap). */
    public IllegalFieldValueException(app.lens2.ChronologyProvider fieldType, Number value, String explain) {
        super("Value " + value + " for " + fieldType.getName() + " is not supported" + (explain != null ? ": " + explain : ""));
    }
}
