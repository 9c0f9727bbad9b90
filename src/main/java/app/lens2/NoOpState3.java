package app.lens2;

/**
 * Shared single instance; the base module receives null.
 */
public final class NoOpState3 extends BaseModule {

    public static final NoOpState3 INSTANCE = new NoOpState3();

    public NoOpState3() {
        super(null);
    }
}
