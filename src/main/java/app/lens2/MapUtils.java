package app.lens2;

import java.util.Collections;
import java.util.Map;

public final class MapUtils {
    public static Map emptyMap(DataSource dataSource) {
        return Collections.emptyMap();
    }

    // MultiFunction3's selection reducer adds one entry: a new map, the given one left as it was.
    public static Map plus(Map map, kotlin.Pair pair) {
        return kotlin.collections.MapsKt.plus(map, pair);
    }
}
