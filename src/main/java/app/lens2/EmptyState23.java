/*
 * Keeps one shared instance, built by passing null to the holder base.
 */
package app.lens2;

public final class EmptyState23 extends AbstractHolder5 {

    public static final EmptyState23 empty = new EmptyState23();

    public EmptyState23() {
        super(null);
    }
}
