package app.lens2;

import capture.CaptureFrame;
import stream.StreamEvent;

public interface StreamCallback {

    void onStart();

    void onFrame(CaptureFrame frame) throws com.belrorix.camerakit.internal.k0_2;

    void onEvent(Token2 token, StreamEvent event);

    void onStop();

    void onProgress(long numFramesCaptured, int size);
}
