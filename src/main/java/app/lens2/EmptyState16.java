/*
 * Shared BaseSelector instance whose superclass constructor receives null.
 */
package app.lens2;

public final class EmptyState16 extends BaseSelector {

    public static final EmptyState16 INSTANCE = new EmptyState16();

    public EmptyState16() {
        super(null);
    }
}
