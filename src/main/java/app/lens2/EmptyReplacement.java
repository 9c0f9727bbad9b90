/*
 * Shared singleton created once during class initialization, passing null to LensBaseParams.
 */
package app.lens2;

public final class EmptyReplacement extends LensBaseParams {

    public EmptyReplacement() {
        super(null);
    }

    public static final EmptyReplacement INSTANCE;

    static {
        EmptyReplacement singleton = new EmptyReplacement();

        INSTANCE = singleton;
    }

}
