/*
 * Encoding, named by getId, that wraps output streams and may throw IOException.
 */
package app.lens2;

import java.io.IOException;
import java.io.OutputStream;

public interface EncodingWrapper {
    String getId();

    OutputStream wrapStream(OutputStream outputStream) throws IOException;
}
