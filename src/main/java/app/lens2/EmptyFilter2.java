/*
 * Shared singleton created once at class initialization, passing null to ActionBase.
 */
package app.lens2;

public final class EmptyFilter2 extends ActionBase {

    public EmptyFilter2() {
        super(null);
    }

    public static final EmptyFilter2 INSTANCE;

    static {
        EmptyFilter2 singleton = new EmptyFilter2();

        INSTANCE = singleton;
    }
}
