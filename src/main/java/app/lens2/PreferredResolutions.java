/*
 * Holds a shared sorted set of three resolutions. The TreeSet orders them ascending as 480, 720,
 * 1080, not in the order listed.
 */
package app.lens2;

import java.util.ArrayList;
import java.util.TreeSet;

public final class PreferredResolutions {
    public static final PreferredResolutions INSTANCE = new PreferredResolutions();
    public static final TreeSet<Integer> RESOLUTIONS =
            new TreeSet<>(new ArrayList<>(java.util.Arrays.asList(new Integer[]{1080, 720, 480})));
}
