package app.lens2;

import com.belrorix.camerakit.internal.g1_2;

import playback.RetryAttempt;

public interface SampleStream {
    public int readData(RetryAttempt rendererContext, g1_2 flags, boolean joining);

    public int skipData(long initialValue);

    public boolean isReady();

    public void maybeThrowError();
}
