/*
 * Stateless LensEvent2 variant offered as the shared instance INSTANCE.
 */
package app.lens2;

public final class EmptyState11 extends LensEvent2 {
    public static final EmptyState11 INSTANCE = new EmptyState11();

    public EmptyState11() {
        super(null);
    }
}
