/*
 * Singleton flip state built with null passed to AbstractFlipState, shared through INSTANCE.
 */
package app.lens2;

public final class NoValue extends AbstractFlipState {

    public static final NoValue INSTANCE;
    static {
        NoValue options = new NoValue();
        INSTANCE = options;
    }

    public NoValue() {
        super(null);
    }

}
