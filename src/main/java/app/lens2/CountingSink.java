/*
 * Forwards every sink call to delegate and keeps a running total of the byte counts passed to
 * write.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class CountingSink implements RawSink {

   public final RawSink delegate;
   /**
    * Grows only after delegate.write returns, so a write that throws leaves the count unchanged.
    * Updates are not synchronized.
    */
   public long bytesWritten;

   @Override
    public String toString() {
        // Produces, for example, CountingSink(X), where X is the delegate's own toString.
        return CountingSink.class.getSimpleName() + "(" + this.delegate + ")";
    }

    @Override
    public void write(Buffer source, long byteCount) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.delegate.write(source, byteCount);
        this.bytesWritten += byteCount;
    }

    @Override
    public Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public void close() {
        // Closing does not reset bytesWritten, so the total stays readable afterwards.
        this.delegate.close();
    }

    @Override
    public void flush() {
        this.delegate.flush();
    }

    public CountingSink(RawSink delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }
}
