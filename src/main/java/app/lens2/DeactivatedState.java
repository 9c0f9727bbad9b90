/*
 * Singleton state that passes 6 to its parent and prints as "Deactivated". INSTANCE is created at
 * class load.
 */
package app.lens2;

import app.lens2.ParameterBase;

public final class DeactivatedState extends ParameterBase {
    public static final DeactivatedState INSTANCE;

    static {
        DeactivatedState deactivatedState = new DeactivatedState();
        INSTANCE = deactivatedState;
    }

    public DeactivatedState() {
        super(6);
    }

    @Override
    public String toString() {
        return "Deactivated";
    }
}
