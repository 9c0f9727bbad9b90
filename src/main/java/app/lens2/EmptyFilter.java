/*
 * Shared singleton ResultBase subclass, constructed with a null superclass argument.
 */
package app.lens2;

public final class EmptyFilter extends ResultBase {
    public static final EmptyFilter INSTANCE = new EmptyFilter();

    public EmptyFilter() {
        super(null);
    }
}
