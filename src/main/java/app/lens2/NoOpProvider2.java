/*
 * View model that does nothing. The shared INSTANCE takes input into a shared empty stream, and
 * its outputs and view state are the same empty observable.
 */
package app.lens2;

public final class NoOpProvider2 implements LensViewModel {
    public static final NoOpProvider2 INSTANCE = new NoOpProvider2();

    @Override
    public ValueConsumer<RemoteAssetDescriptor> getInputs() {
        // The double cast through the raw type lets one shared empty object serve every element
        // type.
        return (ValueConsumer<RemoteAssetDescriptor>) (ValueConsumer) LensStreams.EMPTY_STREAM;
    }

    @Override
    public Observable<RemoteAssetRequest> getOutputs() {
        return (Observable<RemoteAssetRequest>) (Observable) EmptyObservable3.EMPTY;
    }

    @Override
    public Observable<RemoteAssetReport> getViewStateStream() {
        return (Observable<RemoteAssetReport>) (Observable) EmptyObservable3.EMPTY;
    }
}
