package app.lens2;

/**
 * A value held by a ValueStore, as StoreValueProvider hands it out. EMPTY stands for no value.
 */
public final class StoreValue implements ProvidedInstance {
    public static final StoreValue EMPTY = new StoreValue(null);

    public final Object value;

    public StoreValue(Object value) {
        this.value = value;
    }
}
