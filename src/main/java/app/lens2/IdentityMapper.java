/*
 * Stateless singleton transformer that returns the given Observable itself, unchanged.
 */
package app.lens2;

public final class IdentityMapper implements Transformer5<Object, Object> {
    public static final IdentityMapper INSTANCE = new IdentityMapper();

    @Override
    public Subscribable2 apply(Observable itemSource) {
        return itemSource;
    }
}
