/*
 * Zero-argument function singleton; each call creates a new MulticastProcessor and starts it, so
 * callers always receive an already started processor.
 */
package app.lens2;

public final class CreateSessionFactory extends kotlin.jvm.internal.Lambda implements ValueSupplier4 {
    public static final CreateSessionFactory INSTANCE = new CreateSessionFactory();

    public CreateSessionFactory() {
        super(0);
    }

    @Override
    public Object getValue2() {
        MulticastProcessor supplier = MulticastProcessor.create();
        supplier.start();
        return supplier;
    }
}
