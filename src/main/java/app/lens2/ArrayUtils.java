/*
 * Static array helpers: a fixed-size list view of an array, and an intersection ordered by the
 * first array.
 */
package app.lens2;

import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public abstract class ArrayUtils {

    public static final String[] EMPTY_STRINGS = new String[0];
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    /** A fixed-size list backed by the array (kotlin's Array.asList); DefaultLensesComponent calls it. */
    public static <T> List<T> asList(T[] array) {
        return java.util.Arrays.asList(array);
    }

    /**
     * Nested scan costing first.length times second.length; each element of first adds the
     * matching element of second once, so {a, b, a} against {a} gives {a, a}, and a null element
     * in first throws.
     */
    public static <T> T[] intersect(Class<T> arrayElementsType, T[] first,
            T[] second) {
        List<T> result = new ArrayList<>();
        for (T a : first) {
            for (T b : second) {
                if (a.equals(b)) {
                    result.add(b);
                    break;
                }
            }
        }
        //noinspection unchecked
        return result.toArray((T[]) Array.newInstance(arrayElementsType, result.size()));
    }
}
