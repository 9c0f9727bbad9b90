package app.lens2;

import java.io.Closeable;
import java.io.Flushable;

public interface hi2 extends Closeable, Flushable
{
    void W(final nt3 source, final long byteCount);
    
    ce3 b();

    @Override
    void close();

    @Override
    void flush();
}
