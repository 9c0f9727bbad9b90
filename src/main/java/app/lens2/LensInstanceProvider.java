/*
 * Stateless singleton handler whose consumer first runs a support check on itself, then returns
 * the shared empty consumer.
 */
package app.lens2;

public final class LensInstanceProvider implements LensOpenHandler {
    public static final LensInstanceProvider INSTANCE = new LensInstanceProvider();

    @Override
    public ValueConsumer<LensOpenAction> consumer() {
        LensProviderSupport.check(this);
        return InputDefaults.EMPTY;
    }
}
