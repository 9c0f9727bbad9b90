/*
 * A registry that reports no class as registered, so getFactory is never meant to be reached and
 * throws IllegalStateException.
 */
package app.lens2;

public class NoMatchTypeFactory implements ClassRegistry {
    @Override
    public boolean isRegistered(Class<?> y) {
        return false;
    }

    @Override
    public Marker14 getFactory(Class<?> y) {
        throw new IllegalStateException("This should never be called.");
    }
}
