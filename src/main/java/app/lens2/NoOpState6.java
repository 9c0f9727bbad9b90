/*
 * Holds a shared BaseEmitter instance, built in a static initializer.
 */
package app.lens2;

public final class NoOpState6 extends BaseEmitter {
    public static final NoOpState6 INSTANCE;

    static {
        INSTANCE = new NoOpState6();
    }

    public NoOpState6() {
        super(null);
    }
}
