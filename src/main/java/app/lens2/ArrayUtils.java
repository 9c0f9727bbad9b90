package app.lens2;

import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public abstract class ArrayUtils {

    public static final String[] EMPTY_STRINGS = new String[0];
    public static final Charset UTF_8 = Charset.forName("UTF-8");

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
