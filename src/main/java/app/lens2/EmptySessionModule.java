/*
 * Session module with a single shared instance, built once in the static initializer, that passes
 * null to its base constructor.
 */
package app.lens2;

public final class EmptySessionModule extends SessionModuleBase {
    public static final EmptySessionModule INSTANCE;

    static {
        EmptySessionModule emptySessionModule = new EmptySessionModule();
        INSTANCE = emptySessionModule;
    }

    public EmptySessionModule() {
        super(null);
    }
}
