/*
 * Closeable, flushable contract that takes a Buffer with a byte count; close and flush are
 * redeclared without IOException.
 */
package app.lens2;

import java.io.Closeable;
import java.io.Flushable;

public interface hi2 extends Closeable, Flushable
{
    void W(final Buffer source, final long byteCount);
    
    Timeout b();

    @Override
    void close();

    @Override
    void flush();
}
