package app.lens2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * The touch component's use case (TouchFeatureProvider builds it from the lens core source and
 * the ignore/consume signals). Its inputs are the touch actions: EmptyStub starts touch handling,
 * NoopSpan stops it. Its outputs are the touch view models: EmptyPresenter while touches are
 * ignored or stopped, otherwise what the lens core allows (TouchSupportFunction). Both signals
 * count as false until they emit. ResourceTask kind 29 and MultiplexedCallback kind 22 hold the
 * same steps in their hubs.
 */
public final class Bundle2 implements PairMapper {
    public final Observable<LensCore2> inputState;
    public final Observable<Boolean> flag;
    public final Observable<Boolean> secondaryFlag;
    public final Relay<BaseRequest> requests;
    public final Observable<ViewModelBase> outputs;

    public Bundle2(Observable<LensCore2> lensCore, Observable<Boolean> ignoreTouchesWhen, Observable<Boolean> consumeTouchesWhen) {
        Intrinsics.checkNotNullParameter(lensCore, "lensCore");
        Intrinsics.checkNotNullParameter(ignoreTouchesWhen, "ignoreTouchesWhen");
        Intrinsics.checkNotNullParameter(consumeTouchesWhen, "consumeTouchesWhen");
        this.inputState = lensCore;
        this.flag = ignoreTouchesWhen;
        this.secondaryFlag = consumeTouchesWhen;
        this.requests = new Relay<BaseRequest>().serialized();
        Observable<Triple<BaseRequest, Boolean, Boolean>> combined = CombineLatestFactory.instance.combineTriple(
                this.requests, this.flag.o0(Boolean.FALSE).c0(), this.secondaryFlag.o0(Boolean.FALSE).c0());
        this.outputs = new ObservableWrapper5<>(combined).x0(this::select).u0().E0();
    }

    /** The view models for the latest action and signals. */
    public final Subscribable2<ViewModelBase> select(Triple<BaseRequest, Boolean, Boolean> triple) {
        Intrinsics.checkNotNullParameter(triple, "$dstr$action$ignore$consume");
        BaseRequest action = triple.first;
        Boolean ignore = triple.second;
        Boolean consume = triple.third;
        // ignore wins over the action.
        if (ignore.booleanValue()) {
            return Observable.just(EmptyPresenter.INSTANCE);
        }
        if (Intrinsics.areEqual(action, EmptyStub.INSTANCE)) {
            return this.inputState.x0(new TouchSupportFunction(consume.booleanValue()));
        }
        if (Intrinsics.areEqual(action, NoopSpan.INSTANCE)) {
            return Observable.just(EmptyPresenter.INSTANCE);
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public ValueConsumer<BaseRequest> getInputs() {
        return this.requests;
    }

    @Override
    public Observable<ViewModelBase> getOutputs() {
        return this.outputs;
    }

    /** ServiceFlow's name for the inputs. */
    public ValueConsumer getConsumer() {
        return getInputs();
    }

    /** ServiceFlow's name for the outputs. */
    public Observable<ViewModelBase> observe() {
        return getOutputs();
    }
}
