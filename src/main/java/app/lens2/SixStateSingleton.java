/*
 * Shared ParameterBase instance built with the value 6.
 */
package app.lens2;

import app.lens2.ParameterBase;

public final class SixStateSingleton extends ParameterBase {
    public static final SixStateSingleton INSTANCE = new SixStateSingleton();

    public SixStateSingleton() {
        super(6);
    }
}
