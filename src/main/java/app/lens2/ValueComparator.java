/*
 * Orders items, cast to Lens2, by their Integer position with null positions first; two nulls
 * compare equal.
 */
package app.lens2;

import java.util.Comparator;

public final class ValueComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T lens1, T lens2) {
        Lens2 o1 = (Lens2) lens1;
        Lens2 o2 = (Lens2) lens2;


        Integer value1 = o1.position;
        Integer value2 = o2.position;

        return (value1 == value2) ? 0 : (value1 == null) ? -1 : (value2 == null) ? 1 : value1.compareTo(value2);
    }
}
