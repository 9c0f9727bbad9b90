/*
 * ItemPredicate subtype that redeclares test(T) and adds no members.
 */
package app.lens2;

public interface TestableFilter<T> extends ItemPredicate<T> {
    @Override
    boolean test(T t);
}
