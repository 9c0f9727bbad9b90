package app.lens2;

/**
 * Registry used when the full runtime's descriptor factory is absent: it registers no class.
 */
public final class FallbackClassRegistry implements ClassRegistry {
    @Override
    public boolean isRegistered(Class<?> clazz) {
        return false;
    }

    @Override
    public Marker14 getFactory(Class<?> clazz) {
        throw new IllegalStateException("This should never be called.");
    }
}
