package config;

/**
 * Holds the long values that came with the remote config. Until a set arrives, both are 0.
 */
public final class RemoteConfigHolder {

    public static final RemoteConfigHolder INSTANCE = new RemoteConfigHolder();

    private final Values values = new Values(0L, 0L);

    /** The values in force. */
    public Values get() {
        return values;
    }

    /** One fetched set: the long value and its alternate. */
    public static final class Values {
        private final long longValue;
        private final long altLongValue;

        public Values(long longValue, long altLongValue) {
            this.longValue = longValue;
            this.altLongValue = altLongValue;
        }

        public long longValue() {
            return longValue;
        }

        public long altLongValue() {
            return altLongValue;
        }
    }
}
