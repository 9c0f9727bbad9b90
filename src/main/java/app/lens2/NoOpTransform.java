/*
 * Holds one shared AbstractProvider instance, built with a null argument, that adds no behavior.
 */
package app.lens2;

public final class NoOpTransform extends AbstractProvider {

    public static final NoOpTransform INSTANCE = new NoOpTransform();

    public NoOpTransform() {
        super(null);
    }
}
