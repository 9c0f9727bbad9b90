/*
 * Casts its argument to LensResource and returns it unchanged, so an argument of any other type
 * throws ClassCastException.
 */
package app.lens2;

public final class SelfMapper implements Converter2 {

    public static final SelfMapper INSTANCE = new SelfMapper();

    @Override
    public Object convert(Object object) {
        return (LensResource) object;
    }
}
