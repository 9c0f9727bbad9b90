/*
 * Stateless singleton behavior; INSTANCE is shared and the superclass receives null.
 */
package app.lens2;

public final class EmptyBehavior extends BaseBuilder {
    public static final EmptyBehavior INSTANCE = new EmptyBehavior();

    public EmptyBehavior() {
        super(null);
    }
}
