/*
 * Abstract base holding a lens id and a string-keyed map of extras, each set once in the
 * constructor and returned by its getter.
 */
package app.lens2;

import java.util.Map;

public abstract class BaseLensRecord {
    public final CacheBase2 lensId;
    public final Map<String, String> extras;

    public BaseLensRecord(CacheBase2 cacheBase, Map map, AbstractOptions3 abstractOptions3) {
        lensId = cacheBase;
        this.extras = map;
    }

    public CacheBase2 getLensId() {
        return this.lensId;
    }

    public Map<String, String> getExtras() {
        return this.extras;
    }
}
