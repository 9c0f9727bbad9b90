/*
 * Raw Comparator ordering Strings by compareTo; a non-String argument throws ClassCastException.
 */
package app.lens2;

import java.util.Comparator;

public final class StringComparator implements Comparator {

    @Override
    public int compare(Object s, Object s1) {
        return ((String) s).compareTo((String) s1);
    }
}
