/*
 * Factory that ignores its observable and always returns the unit supplier; its default value is
 * the empty lens source.
 */
package app.lens2;

import app.lens2.Observable;

public final class DefaultProvider implements ResultSourceFactory {
    @Override
    public ValueSupplier3 createProvider(final Observable observable) {
        return UnitSupplier.INSTANCE;
    }

    @Override
    public Object defaultValue() {
        return EmptyLensSource.INSTANCE;
    }
}
