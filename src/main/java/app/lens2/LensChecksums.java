package app.lens2;

import java.util.Collections;
import java.util.Map;

/**
 * The expected SHA-256 (base16) of each bundled lens file, by its asset file name. The app ships
 * no bundled lens assets, so there is none.
 */
public final class LensChecksums {
    public static final Map<String, String> ENTRIES = Collections.emptyMap();

    private LensChecksums() {
    }
}
