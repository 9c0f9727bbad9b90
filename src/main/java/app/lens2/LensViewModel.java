package app.lens2;

/**
 * Pipeline that takes remote asset descriptors in and emits requests, with a separate stream of
 * reports.
 */
public interface LensViewModel extends Pipeline<RemoteAssetDescriptor, RemoteAssetRequest> {
    @Override
    ValueConsumer<RemoteAssetDescriptor> getInputs();

    @Override
    Observable<RemoteAssetRequest> getOutputs();

    Observable<RemoteAssetReport> getViewStateStream();
}
