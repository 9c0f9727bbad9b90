/*
 * Declares reading into a GrowableByteBuffer, skipping by a long count, a readiness check and
 * maybeThrowError.
 */
package app.lens2;

import com.belrorix.camerakit.internal.GrowableByteBuffer;

import app.media.RetryAttempt;

public interface SampleStream {
    public int readData(RetryAttempt rendererContext, GrowableByteBuffer flags, boolean joining);

    public int skipData(long initialValue);

    public boolean isReady();

    public void maybeThrowError();
}
