/*
 * Filter-and-cast pair for one class: test uses isInstance, which is false for null, while apply2
 * casts, letting null through and throwing ClassCastException on a mismatch; variant has no
 * effect.
 */
package app.lens2;

public final class TypeMatcher<T, U> implements IoFunction<T, U>, ItemPredicate {
    public final Class<U> type;

    public TypeMatcher(Class type, int variant) {
        if (variant != 1) {
            this.type = type;
            return;
        }
        this.type = type;
    }

    @Override
    public U apply2(T value) {
        return this.type.cast(value);
    }

    @Override
    public boolean test(Object value) {
        return this.type.isInstance(value);
    }
}
