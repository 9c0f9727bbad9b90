/*
 * Comparator over raw Objects that casts both arguments to String. The first four characters never
 * affect the order.
 */
package app.lens2;

import java.util.Comparator;

public final class StringSuffixComparator implements Comparator {
    // Compares characters from index 4 on, then falls back to the lengths.
    @Override
    public int compare(Object first, Object second) {
        String left = (String) first;
        String right = (String) second;
        int index = 4;
        // Strings of length 4 or less skip the loop and are ordered by length alone, so "abc" and
        // "xyz" compare equal.
        int limit = Math.min(left.length(), right.length());
        while(true) {
            if(index >= limit) {
                int leftLength = left.length();
                int rightLength = right.length();
                if(leftLength == rightLength) {
                    return 0;
                }
                // For example, "abcdXY" against "zzzzXYZ": positions 4 and 5 match, the limit of 6
                // is reached, and the shorter 6-character string sorts first, giving -1.
                return leftLength < rightLength ? -1 : 1;
            }
            int diff = left.charAt(index) - right.charAt(index);
            if(diff != 0) {
                return diff < 0 ? -1 : 1;
            }
            ++index;
        }
    }
}
