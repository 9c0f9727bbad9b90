package app.lens2;

import java.io.IOException;
import java.io.InputStream;

/**
 * A contract for a wrapper with an id that takes an InputStream and returns a wrapped stream, and
 * may fail with an IOException.
 */
public interface StreamTransformer {
    String getId();

    InputStream wrap(InputStream inputStream) throws IOException;
}
