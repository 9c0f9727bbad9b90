package app.lens2;

/**
 * Shared function, action, consumer and predicate instances.
 */
public abstract class Functions {

    public static final qh2<Object, Object> FUNCTION = new b6_2(19);

    public static final Runnable RUNNABLE = new k41();

    public static final dn0 ACTION = new ee0();

    public static final dt1<Object> CONSUMER = new jn0(0);

    public static final dt1<Throwable> ERROR_CONSUMER = (dt1<Throwable>) (dt1) new jn0(1);

    public static final sv0 DEFAULT_HANDLER = new sv0();

    public static final mx2<Object> PREDICATE = new u0.e_2(10);

}
