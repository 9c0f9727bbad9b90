/*
 * Holds a static INSTANCE of this ProviderBase, created at class load with null passed to its
 * superclass.
 */
package app.lens2;

public final class EmptyProvider3 extends ProviderBase {
    public static final EmptyProvider3 INSTANCE;

    static {
        EmptyProvider3 emptyProvider = new EmptyProvider3();
        INSTANCE = emptyProvider;
    }

    public EmptyProvider3() {
        super(null);
    }
}
