package com.belrorix.camerakit.internal;

/**
 * The kind of a legal document link (PolicyType).
 */
public enum p1_2 {
    UNSET(0),
    TERMS_OF_SERVICE(1),
    PRIVACY_POLICY(2),
    LEARN_MORE(3),
    UNRECOGNIZED(-1);

    private final int value;

    p1_2(int value) {
        this.value = value;
    }

    // the value's number on the wire
    public int a() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }
}
