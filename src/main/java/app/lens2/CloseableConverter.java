/*
 * A converter that closes the given CloseableResource and yields null; SneakyThrows lets checked
 * exceptions from close propagate without a throws clause.
 */
package app.lens2;

public final class CloseableConverter implements Converter2 {

    public static final CloseableConverter INSTANCE = new CloseableConverter();

    @Override
    @lombok.SneakyThrows
    public Object convert(Object closeable) {
        ((CloseableResource) closeable).close();
        return null;
    }

}
