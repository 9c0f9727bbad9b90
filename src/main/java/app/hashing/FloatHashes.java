package app.hashing;

/**
 * Folds a float into a running hash code: (hash + the float's bits) * multiplier.
 */
public final class FloatHashes {

    private FloatHashes() {
    }

    public static int mix(float value, int hash, int multiplier) {
        return (hash + Float.floatToIntBits(value)) * multiplier;
    }
}
