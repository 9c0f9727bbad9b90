/*
 * Stateless singleton scan-base event, built once with a null superclass argument.
 */
package app.lens2;

public final class EmptyEvent3 extends AbstractScanBase {
    public static final EmptyEvent3 INSTANCE = new EmptyEvent3();

    public EmptyEvent3() {
        super(null);
    }
}
