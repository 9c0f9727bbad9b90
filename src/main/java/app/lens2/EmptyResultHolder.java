/*
 * A ParameterBase built with 0, exposed as the shared INSTANCE.
 */
package app.lens2;

public final class EmptyResultHolder
extends ParameterBase {
    public static final EmptyResultHolder INSTANCE = new EmptyResultHolder();

    public EmptyResultHolder() {
        super(0);
    }
}
