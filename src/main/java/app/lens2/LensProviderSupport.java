package app.lens2;

/**
 * The default side of {@link LensOpenHandler}: a handler that opens nothing takes each action and drops it.
 */
public final class LensProviderSupport {
    private LensProviderSupport() {
    }

    @SuppressWarnings("unchecked")
    public static ValueConsumer<LensOpenAction> check(LensOpenHandler handler) {
        return (ValueConsumer<LensOpenAction>) InputDefaults.EMPTY;
    }
}
