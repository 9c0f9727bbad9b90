package config;

/**
 * Holds the long value set on the device itself. Until one is set, it is 0.
 */
public final class LocalConfigHolder {

    public static final LocalConfigHolder INSTANCE = new LocalConfigHolder();

    private final Values values = new Values(0L);

    /** The values in force. */
    public Values get() {
        return values;
    }

    /** One set of local values. */
    public static final class Values {
        private final long longValue;

        public Values(long longValue) {
            this.longValue = longValue;
        }

        public long longValue() {
            return longValue;
        }
    }
}
