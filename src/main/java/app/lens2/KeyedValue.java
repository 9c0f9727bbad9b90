package app.lens2;

/**
 * An {@link Observable} with a stable key.
 * @param <K> the key type
 * @param <T> the value type
 */
public abstract class KeyedValue<K, T> extends Observable<T> {
    /** The key associated with the value. */
    public final K key;

    /**
     * Construct a container of an {@link KeyedValue}.
     * @param key the key associated with the value
     */
    public KeyedValue(K key) {
        super();
        this.key = key;
    }

}
