/*
 * A singleton callback that turns any Number into a long with longValue. For example, Double 3.9
 * becomes 3, and a non-Number throws ClassCastException.
 */
package app.lens2;

public final class NumberToLongMapper extends ResourceBase implements ExtensionCallback {
    public static final NumberToLongMapper INSTANCE = new NumberToLongMapper();

    public NumberToLongMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        return ((Number) value).longValue();
    }
}
