package com.belrorix.camerakit.internal;

/** A date-time field given a value outside its bounds. */
public class IllegalFieldValueException extends IllegalArgumentException {

    public IllegalFieldValueException(String fieldName, Number value, Number lowerBound, Number upperBound) {
        super("Value " + value + " for " + fieldName + " must be in the range [" + lowerBound + ',' + upperBound + ']');
    }
}
