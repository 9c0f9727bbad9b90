/*
 * Holds sample dimensions with running sum and sum-of-squares counters, plus two shared orderings.
 */
package app.lens2;

import media.PrimaryOrder;
import media.SecondaryOrder;

import java.util.ArrayList;
import java.util.Comparator;

public class SortedBuffer {

    public final int capacity;
    public int sum;
    public int sumOfSquares;
    public int total;
    public final Dimensions[] samples;
    public final ArrayList<Dimensions> overflow;
    public int lastIndex;

  /* Sorting order functions. */

    public static final Comparator<Dimensions> ORDER_BY_PRIMARY = PrimaryOrder.COMPARATOR;
    public static final Comparator<Dimensions> ORDER_BY_SECONDARY = SecondaryOrder.COMPARATOR;


    public SortedBuffer(int cap) {
        capacity = cap;
        // The sample array is fixed at five slots whatever the capacity; overflow is a separate
        // growable list.
        samples = new Dimensions[5];
        overflow = new ArrayList<>();
        // A value of -1 marks that no sample index has been used yet.
        lastIndex = -1;
    }

}
