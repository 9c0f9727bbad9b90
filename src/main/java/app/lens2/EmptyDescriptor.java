/*
 * Shared instance of AbstractBase4 created with a null superclass argument.
 */
package app.lens2;

public final class EmptyDescriptor extends AbstractBase4 {
    public static final EmptyDescriptor INSTANCE = new EmptyDescriptor();

    public EmptyDescriptor() {
        super(null);
    }
}
