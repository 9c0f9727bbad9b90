/*
 * Abstract base for lens sources; both constructors pass null to LensSourceBase's constructor.
 */
package app.lens2;

public abstract class AbstractStateHolder extends LensSourceBase {
    public AbstractStateHolder(ResolvableUri lensesDictProvider) {
        super(null);
    }

    public AbstractStateHolder() {
        super(null);
    }
}
