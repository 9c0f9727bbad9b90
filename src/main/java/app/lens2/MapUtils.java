package app.lens2;

import java.util.Collections;
import java.util.Map;

public final class MapUtils {
    public static Map emptyMap(DataSource dataSource) {
        return Collections.emptyMap();
    }
}
