/*
 * Parameter state passing 3 to its base, printed as "Empty", with a shared EMPTY instance.
 */
package app.lens2;

import app.lens2.ParameterBase;

public final class EmptyState9 extends ParameterBase {

    public static final EmptyState9 EMPTY = new EmptyState9();

    public EmptyState9() {
        super(3);
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
