/*
 * Declares close and flush plus short-named methods taking an InputStream, a Compressor or an int.
 */
package app.lens2;

import java.io.InputStream;

public interface v91 {
    boolean a();

    void close();

    void d(InputStream stream);

    v91 f(io.grpc.Compressor compressor);

    void flush();

    void i(int count);
}
