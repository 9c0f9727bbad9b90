package app.lens2;

import com.belrorix.camerakit.internal.FrameData;

public interface ProcessorCallbacks {
    void onAttach(ProcessorSurface processorSurface, Metadata metadata);

    void onCompleted();

    void onError(StreamSource2 streamSource2);

    void onFrame(ProcessorSurface processorSurface, FrameData frameData, Metadata metadata);

    void onRelease(Metadata metadata);
}
