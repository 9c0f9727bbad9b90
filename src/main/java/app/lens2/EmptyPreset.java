/*
 * Shared singleton BaseState2 subclass, constructed with a null superclass argument.
 */
package app.lens2;

public final class EmptyPreset extends BaseState2 {
    public static final EmptyPreset INSTANCE = new EmptyPreset();

    public EmptyPreset() {
        super(null);
    }
}
