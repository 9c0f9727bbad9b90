/*
 * Shared empty BaseBuilder instance whose superclass is built with a null argument.
 */
package app.lens2;

public final class EmptyState20 extends BaseBuilder {
    public static final EmptyState20 INSTANCE = new EmptyState20();

    public EmptyState20() {
        super(null);
    }
}
