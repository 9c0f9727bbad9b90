/*
 * Singleton AbstractConfig2 created once in a static initializer through the no-argument
 * superclass constructor.
 */
package app.lens2;

public final class NoOpHolder extends AbstractConfig2 {
    public static final NoOpHolder INSTANCE;

    public NoOpHolder() {
        super();
    }

    static {
        NoOpHolder instance = new NoOpHolder();
        INSTANCE = instance;
    }
}
