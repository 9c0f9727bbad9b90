/*
 * Callback interface whose methods receive grpc Status and RpcProgress values with Metadata, plus
 * a completion call and an error call carrying a StreamSource2.
 */
package app.lens2;

import io.grpc.Status;
import io.grpc.internal.ClientStreamListener.RpcProgress;

public interface ProcessorCallbacks {
    void onAttach(Status processorSurface, Metadata metadata);

    void onCompleted();

    void onError(StreamSource2 streamSource2);

    void onFrame(Status processorSurface, RpcProgress frameData, Metadata metadata);

    void onRelease(Metadata metadata);
}
