/*
 * INSTANCE gives a shared AbstractStreamDelegate whose constructor hands null to its parent.
 */
package app.lens2;

public final class EmptyLayoutPolicy extends AbstractStreamDelegate {

    public static final EmptyLayoutPolicy INSTANCE = new EmptyLayoutPolicy();

    public EmptyLayoutPolicy() {
        super(null);
    }
}
