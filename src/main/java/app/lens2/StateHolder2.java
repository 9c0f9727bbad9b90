package app.lens2;

import app.lens2.Observable;
import app.lens2.TypedMarker3;

// Kind 0 (built from an item source) was moved, with its constructor's lines, to StateHolder2Cases.java
// (stays on build/excluded.txt); its inputs here are OutputsConsumer kind 19 (Observer2.kt).
public final class StateHolder2 implements LensViewModel {
    // 0: built from an item source, 1: delegates to another view model.
    public final int kind;
    public final Object source;
    public final Object sourceFactory;
    public final Object viewStateStream;
    public final Observable<RemoteAssetRequest> statesFlow;
    public final ValueConsumer<RemoteAssetDescriptor> inputs;

    public StateHolder2(LensViewModel viewModel, ExtensionCallback onSuccess, ExtensionCallback extension) {
        kind = 1;
        this.source = viewModel;
        this.sourceFactory = onSuccess;
        this.viewStateStream = extension;
        this.statesFlow = viewModel.getOutputs().z(new RequestMapper2(extension, 4));
        this.inputs = (ValueConsumer) new OutputsConsumer(this);
    }

    @Override
    public ValueConsumer getInputs() {
        switch (kind) {
            case 0:
                return this.inputs;
            default:
                return this.inputs;
        }
    }

    @Override
    public Observable getOutputs() {
        switch (kind) {
            case 0:
                return this.statesFlow;
            default:
                return this.statesFlow;
        }
    }

    @Override
    public Observable getViewStateStream() {
        switch (kind) {
            case 0:
                return (Observable) this.viewStateStream;
            default:
                return EmptyStream.INSTANCE;
        }
    }
}
