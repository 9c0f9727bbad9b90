package app.lens2;

/**
 * Shared function, action, consumer and predicate instances.
 */
public abstract class Functions {

    public static final IoFunction<Object, Object> IDENTITY = new b6_2(19);

    public static final Runnable NO_OP = new k41();

    public static final Action EMPTY_ACTION = new ee0();

    public static final ValueConsumer<Object> EMPTY_CONSUMER = new jn0(0);

    public static final ValueConsumer<Throwable> ERROR_CONSUMER = (ValueConsumer<Throwable>) (ValueConsumer) new jn0(1);

    public static final ValueConsumer<Throwable> ON_ERROR_MISSING = new sv0();

    /** A request hook that does nothing. */
    public static final ProviderHolder3 EMPTY_LONG_CONSUMER = n -> { };

    public static final ItemPredicate<Object> ALWAYS_TRUE = item -> true;

    /** A stored flag as a Boolean: true only for {@code Boolean.TRUE}; any other value is false. */
    public static final IoFunction<Object, Boolean> TO_BOOLEAN = Boolean.TRUE::equals;

}
