package app.lens2;

public abstract class CacheBase {

    public static volatile KeyedCache<LocationTimestamp, MarkerSettings> cache;

    public CacheBase(int capacity) {
    }

}
