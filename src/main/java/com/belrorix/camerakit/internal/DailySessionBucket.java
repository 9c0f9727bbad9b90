/*
 * Buckets a day's camera session count into the numbers 0 through 10, where 10 stands for ten or
 * more; UNRECOGNIZED carries -1 for a value it cannot place.
 */
package com.belrorix.camerakit.internal;

/**
 * How many camera sessions a day had, as CameraKitDailyEvent reports it.
 */
public enum DailySessionBucket {
    NO_SESSION_BUCKET(0),
    ONE_SESSION(1),
    TWO_SESSION(2),
    THREE_SESSION(3),
    FOUR_SESSION(4),
    FIVE_SESSION(5),
    SIX_SESSION(6),
    SEVEN_SESSION(7),
    EIGHT_SESSION(8),
    NINE_SESSION(9),
    TEN_OR_MORE_SESSION(10),
    UNRECOGNIZED(-1);

    private final int value;

    DailySessionBucket(int value) {
        this.value = value;
    }

    public int getNumber() {
        // UNRECOGNIZED has no real number, so asking for one throws instead of returning -1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }
}
