package app.lens2;

import java.io.InputStream;

public interface StreamSource2 {

    /**
     * Each call returns an InputStream.
     */
    InputStream next();
}
