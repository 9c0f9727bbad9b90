/*
 * Pass-through Reporter under the id "identity". Both wrap methods return the exact stream they
 * receive.
 */
package app.lens2;

import java.io.InputStream;
import java.io.OutputStream;

public final class IdentityTransform implements Reporter {
    public static final Reporter IDENTITY = new IdentityTransform();

    @Override // app.lens2.Reporter
    public String getId() {
        return "identity";
    }

    @Override // app.lens2.Reporter
    public InputStream wrap(InputStream inputStream) {
        // The returned stream is the caller's own object, so closing it closes the original.
        return inputStream;
    }

    @Override // app.lens2.Reporter
    public OutputStream wrapStream(OutputStream outputStream) {
        return outputStream;
    }
}
