package app.hashing;

import app.hash.HashUtils;

/**
 * The hash steps of the SDK's value classes: (hash so far + hash of the next field) * multiplier.
 */
public final class HashCodes {

    private HashCodes() {
    }

    public static int combine(Object value, int acc, int multiplier) {
        return HashUtils.addHash(value, acc, multiplier);
    }

    public static int combine(float value, int acc, int multiplier) {
        return addFloat(value, acc, multiplier);
    }

    public static int addFloat(float value, int acc, int multiplier) {
        return (acc + Float.floatToIntBits(value)) * multiplier;
    }

    public static int floatHash(float value, int acc, int multiplier) {
        return addFloat(value, acc, multiplier);
    }
}
