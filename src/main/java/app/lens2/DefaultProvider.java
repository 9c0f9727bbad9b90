package app.lens2;

import app.lens2.hp2;

public final class DefaultProvider implements ProviderSource {
    @Override
    public ValueSupplier3 createProvider(final hp2 observable) {
        return EmptySupplier.INSTANCE;
    }

    @Override
    public Object defaultValue() {
        return EmptyLensSource.INSTANCE;
    }
}
