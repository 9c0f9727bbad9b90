/*
 * Shared converter that returns its input cast to MappedValue; a null input passes through.
 */
package app.lens2;

public final class ObjectCaster implements Converter2 {
    public static final ObjectCaster INSTANCE = new ObjectCaster();

    @Override
    public Object convert(Object obj) {
        return (MappedValue) obj;
    }
}
