/*
 * Parameter state that passes 6 to its ParameterBase and prints as "Activated"; INSTANCE is one
 * shared copy.
 */
package app.lens2;

import app.lens2.ParameterBase;

public final class ActivatedState3 extends ParameterBase {
    public static final ActivatedState3 INSTANCE = new ActivatedState3();

    public ActivatedState3() {
        super(6);
    }

    @Override
    public String toString() {
        return "Activated";
    }
}
