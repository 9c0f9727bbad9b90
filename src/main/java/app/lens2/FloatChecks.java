package app.lens2;

/** The check that the float and double adapters make before they write a value. */
public final class FloatChecks {

    private FloatChecks() {
    }

    public static void checkFinite(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new IllegalArgumentException(value + " is not a valid double value as per JSON specification. To override this behavior, use GsonBuilder.serializeSpecialFloatingPointValues() method.");
        }
    }
}
