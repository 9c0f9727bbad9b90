/*
 * Holds a shared StateBase instance, INSTANCE, whose superclass receives null.
 */
package app.lens2;

public final class NoneSelection extends StateBase {
    public static final NoneSelection INSTANCE = new NoneSelection();

    public NoneSelection() {
        super(null);
    }
}
