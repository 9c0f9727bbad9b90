/*
 * Forwards reads to the wrapped okio Source. When a read throws IOException, it stores that
 * exception in the ResponseBodyWrapper before letting it propagate.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;

public class ErrorCapturingSource extends okio.ForwardingSource {
    public final ResponseBodyWrapper errorHolder;

    @Override
    public long read(okio.Buffer sink, long byteCount) {
        try {
            try {
                if (false) {
                    throw (IOException) null;
                }
                Intrinsics.checkNotNullParameter(sink, "sink");
                return delegate().read(sink, byteCount);
            } catch (IOException e) {
                // Only IOException is recorded; runtime exceptions, including a failed sink null
                // check, pass through without touching ioError.
                this.errorHolder.ioError = e;
                throw e;
            }
        } catch (Throwable undeclared) {
            // Any throwable leaves with its original type, whether checked or not.
            throw rethrow(undeclared);
        }
    }

    public ErrorCapturingSource(ResponseBodyWrapper errorHolder, okio.Source source) {
        super(source);
        this.errorHolder = errorHolder;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
