/*
 * Acts as a factory whose get builds a new object on every call, chosen by kind. Kind 0 gives an
 * AssetRepositories, 1 a SwitchingObservable2 over a lazy value, 2 a ViewHolder2 around a use
 * case's result stream, 3 a LensConfigProvider, and 4 or any other kind a DeferredStream. The four
 * untyped slots, first to fourth, hold different inputs for each kind. The typed constructors fill
 * them for kinds 1, 2 and 4. Kinds 0 and 3 come only from the int constructor, so their slots are
 * assigned afterwards through the public fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

import java.util.Set;

// Not final: ResourcePlugin is kind 0 under DefaultLensesComponent's names.
public class ComponentProvider5 implements ValueSupplier3 {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public ComponentProvider5(int i) {
        this.kind = i;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                FlowUtilsKt.requireNonNullWithName((LensRepository2) this.first, LensRepository2.class);
                FlowUtilsKt.requireNonNullWithName((MarkerOne) this.second, MarkerOne.class);
                FlowUtilsKt.requireNonNullWithName((Boolean) this.third, Boolean.class);
                FlowUtilsKt.requireNonNullWithName((Marker10) this.fourth, Marker10.class);
                // Slot fourth is passed first here, followed by first, second and third.
                return new AssetRepositories((Marker10) this.fourth, (LensRepository2) this.first, (MarkerOne) this.second, (Boolean) this.third);
            case 1:
                // A fresh lazy holder is made on every get, wrapping a Cancelable1 that receives
                // this provider, so each returned SwitchingObservable2 has its own holder.
                ValueHolder4 holder = LazyKt.lazy(new Cancelable1(this));
                return new SwitchingObservable2(this, holder);
            case 2:
                // The use case comes from calling the supplier in slot second, not from slot
                // first, where the constructor stored the videoEditorUseCase.
                ObservableUseCase useCase = (ObservableUseCase) ((ValueSupplier3) this.second).get();
                // The result stream is taken once here, and that same stream object goes into
                // ViewHolder2 beside the use case from createUseCase.
                Observable<Object> results = useCase.observeResults().replayed().shared();
                return new ViewHolder2(results, this, useCase.createUseCase(), useCase);
            case 3:
                FlowUtilsKt.requireNonNullWithName((Observable) this.first, Observable.class);
                FlowUtilsKt.requireNonNullWithName((Observable) this.second, Observable.class);
                FlowUtilsKt.requireNonNullWithName((Observable) this.third, Observable.class);
                FlowUtilsKt.requireNonNullWithName((LensCoreHolder) this.fourth, LensCoreHolder.class);
                // As in kind 0, slot fourth is passed first.
                return new LensConfigProvider((LensCoreHolder) this.fourth, (Observable) this.first, (Observable) this.second, (Observable) this.third);
            default:
                return new DeferredStream(this);
        }
    }

    /**
     * Only the first two arguments are null-checked; the consumer and the callback may be null.
     */
    public ComponentProvider5(VideoEditorUseCase videoEditorUseCase, ValueSupplier3 valueSupplier3, ValueConsumer valueConsumer, ExtensionCallback indexProvider) {
        this.kind = 2;
        Intrinsics.checkNotNullParameter(videoEditorUseCase, "videoEditorUseCase");
        Intrinsics.checkNotNullParameter(valueSupplier3, "videoPlayerComponentBuilder");
        this.first = videoEditorUseCase;
        this.second = valueSupplier3;
        this.third = valueConsumer;
        this.fourth = indexProvider;
    }

    public ComponentProvider5(Observable observable, ValueConsumer valueConsumer, Holder3 holder, SchedulerProvider2 schedulerProvider2) {
        this.kind = 4;
        this.first = observable;
        this.second = valueConsumer;
        this.third = holder;
        this.fourth = schedulerProvider2;
    }

    public ComponentProvider5(ValueSupplier3 valueSupplier3, LensFunction2 cameraLensSourceUseCase, Set set, String str) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(cameraLensSourceUseCase, "cameraLensSourceUseCase");
        this.first = valueSupplier3;
        this.second = cameraLensSourceUseCase;
        this.third = set;
        this.fourth = str;
    }
}
