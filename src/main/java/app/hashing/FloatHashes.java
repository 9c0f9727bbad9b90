package app.hashing;

/**
 * Folds a float into a running hash code: the name some value classes call {@link HashCodes}'s
 * float step by.
 */
public final class FloatHashes {

    private FloatHashes() {
    }

    public static int mix(float value, int hash, int multiplier) {
        return HashCodes.addFloat(value, hash, multiplier);
    }
}
