/*
 * Singleton supplier whose value is whatever ImageSourceFactory.isMainThread() reports at the
 * moment of each call; the binding base receives the factory class.
 */
package app.lens2;

public final class ThreadHandlerSupplier extends TypedBinding implements ValueSupplier4 {
    public static final ThreadHandlerSupplier INSTANCE = new ThreadHandlerSupplier();

    public ThreadHandlerSupplier() {
        super(0, app.core2.ImageSourceFactory.class, "", "", 0);
    }

    @Override
    public Object getValue2() {
        return app.core2.ImageSourceFactory.isMainThread();
    }
}
