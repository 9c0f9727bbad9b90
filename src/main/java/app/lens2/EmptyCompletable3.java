/*
 * Stateless AbstractMediaResource with a shared INSTANCE; its constructor passes null to the
 * parent.
 */
package app.lens2;

public final class EmptyCompletable3 extends AbstractMediaResource {
    public static final EmptyCompletable3 INSTANCE = new EmptyCompletable3();

    public EmptyCompletable3() {
        super(null);
    }
}
