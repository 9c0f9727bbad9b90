/*
 * Zero-argument singleton supplier that builds a new MulticastProcessor on every call and calls
 * start() on it before handing it out.
 */
package app.lens2;

public final class SessionFactory extends kotlin.jvm.internal.Lambda implements ValueSupplier4 {

    public static final SessionFactory INSTANCE = new SessionFactory();

    public SessionFactory() { super(0); }

    @Override
    public Object getValue2() {
        MulticastProcessor supplier = MulticastProcessor.create();
        supplier.start();
        return supplier;
    }

}
