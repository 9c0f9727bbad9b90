package app.lens2;

import java.util.concurrent.Callable;

// Missing from the first commit; needed by ProcessorOutputs (the camera use case), which makes its three
// lazy streams with it, as SponsoredSlugUseCase makes its own with ProfileStreamSupplier. Kind 2 is the use
// case's outputs: the requests put on its inputs (the ticker's outputs), each one the ViewStateComparator
// (sameFrame) finds the same as the one before dropped, paired with the one before it (ActionsState, the
// scan of LensTransforms index 2 from ActionsState.EMPTY), each pair switched to what LensTaskFunction
// kind 22 (actionsToResult, through DelegatingFunction 20) makes of it, shared. Kinds 1 and 0 (stateLazy and
// eventsLazy there) are the streams that the first commit reads as filterLifecycleAsResultsWithStatus and
// filterLifecycleAsResults (DispatchCallback kind 10 and CameraFeatureMapper's default, both still out);
// which is which, and what they are made of, is not known, so they throw until their readers come in.
// Where the use case's other comparator (SameHintComparator, sameState) is used is not known either.
public final class ProcessorSupplier extends RenderableLambda implements ValueSupplier4 {
    public final ProcessorOutputs useCase;
    public final int kind;

    public ProcessorSupplier(ProcessorOutputs useCase, int kind) {
        super(0);
        this.useCase = useCase;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object getValue2() {
        if (this.kind != 2) {
            throw new IllegalStateException("ProcessorSupplier kind " + this.kind);
        }
        ProcessorOutputs useCase = this.useCase;
        Observable requests = useCase.ticker.getOutputs()
                .distinctUntilChanged((previous, next) -> (Boolean) useCase.sameFrame.apply((SessionModuleBase) previous, (SessionModuleBase) next));
        Observable actions = new SourceOperator<>(requests, (Callable) () -> ActionsState.EMPTY, LensTransforms.TO_ATTACHMENT_STATE);
        return actions.switchMap(new DelegatingFunction(new LensTaskFunction(useCase), 20)).share();
    }
}
