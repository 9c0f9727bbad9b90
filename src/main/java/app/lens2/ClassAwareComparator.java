/*
 * Orders objects by an integer key taken from an ItemPredicate2, and breaks ties by runtime class
 * name so different classes with equal keys still order apart.
 */
package app.lens2;

import java.util.Comparator;

public class ClassAwareComparator implements Comparator {
    public final ItemPredicate2 keyProvider;

    public ClassAwareComparator(ItemPredicate2 keyProvider) {
        this.keyProvider = keyProvider;
    }

    @Override
    public int compare(Object instance1, Object instance2) {
        int keyCompare = keyProvider.compareItem(instance1) - keyProvider.compareItem(instance2);
        if (keyCompare != 0) {
            return keyCompare;
        }
        // Two instances of the same class with equal keys compare as 0.
        return instance1.getClass().getName().compareTo(instance2.getClass().getName());
    }
}
