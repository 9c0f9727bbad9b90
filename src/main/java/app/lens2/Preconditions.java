package app.lens2;

public abstract class Preconditions {
    public static final BinaryPredicate<Object, Object> IDENTITY = new EqualsPredicate();

    /**
     * Zero is rejected as well as negative values.
     */
    public static int requirePositive(int value, String name) {
        if (value > 0) {
            return value;
        }
        throw new IllegalArgumentException(name + " > 0 required but it was " + value);
    }
}
