package app.lens2;

/**
 * Shared function, action, consumer and predicate instances.
 */
public abstract class Functions {

    public static final qh2<Object, Object> FUNCTION = new b6_2(19);

    public static final Runnable RUNNABLE = new k41();

    public static final Action ACTION = new ee0();

    public static final ValueConsumer<Object> CONSUMER = new jn0(0);

    public static final ValueConsumer<Throwable> ERROR_CONSUMER = (ValueConsumer<Throwable>) (ValueConsumer) new jn0(1);

    public static final sv0 DEFAULT_HANDLER = new sv0();

    public static final mx2<Object> PREDICATE = new u0.e_2(10);

}
