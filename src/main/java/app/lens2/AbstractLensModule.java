/*
 * Abstract base whose two constructors do nothing; the AbstractOptions3 argument is ignored.
 */
package app.lens2;

public abstract class AbstractLensModule {
    public AbstractLensModule() {
    }

    public AbstractLensModule(AbstractOptions3 abstractOptions3) {
    }
}
