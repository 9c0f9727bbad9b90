/*
 * Abstract base whose constructors both pass null upward and ignore any options argument;
 * subclasses supply produce().
 */
package app.lens2;

public abstract class BaseValueProvider extends SessionModuleBase {
    public BaseValueProvider(AbstractOptions3 abstractOptions3) {
        super(null);
    }

    public BaseValueProvider() {
        super(null);
    }

    public abstract Object produce();
}
