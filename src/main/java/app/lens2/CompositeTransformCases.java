package app.lens2;

// Moved out of CompositeTransform.java (stays on build/excluded.txt): apply2's kinds 0-3, with their lines.
// Kind 0 (the pending action's output) needs IdleMarker (found nowhere; HaltedState and EmptyRequestState are
// the AbstractConfig singletons left, neither sure); kind 1 casts to RequestsController (excluded); kind 2
// needs OtherState (found nowhere), and ErrorState is no FactoryBase; kind 3 needs RequestStep (found nowhere).
// The constructor and kind 4 (the default) stay in CompositeTransform.java. The original imports and class
// header are kept below as they were; apply2's switch holds the moved cases.
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
public final class CompositeTransform implements IoFunction {
    public final int kind;
    public final LensOutputStream stream;

    @Override
    public final Object apply2(Object obj) {
        switch (this.kind) {
            case 0:
                LensOutputStream lensOutputStream = this.stream;
                AbstractConfig abstractConfig = (AbstractConfig) obj;
                Intrinsics.checkNotNullParameter(lensOutputStream, "");
                Intrinsics.checkNotNullParameter(abstractConfig, "action");
                if (Intrinsics.areEqual(abstractConfig, NoValue.INSTANCE)) {
                    return new ScalarSingle(LoadingState5.INSTANCE);
                } else if (abstractConfig instanceof SessionStart) {
                    return new ScalarSingle(new StartState2(((SessionStart) abstractConfig).latestSessionInfo));
                } else {
                    if (Intrinsics.areEqual(abstractConfig, IdleMarker.INSTANCE)) {
                        return new ScalarSingle(HiddenMarker.INSTANCE);
                    }
                    if (abstractConfig instanceof BaseMediaItem) {
                        return lensOutputStream.observeFor((BaseMediaItem) abstractConfig);
                    }
                    throw new NoWhenBranchMatchedException();
                }
            case 1:
                LensOutputStream lensOutputStream2 = this.stream;
                ServiceProvider2 serviceProvider2 = (ServiceProvider2) obj;
                Intrinsics.checkNotNullParameter(lensOutputStream2, "");
                Intrinsics.checkNotNullParameter(serviceProvider2, "");
                return ((RequestsController) serviceProvider2.getUiBridge()).getRequests().filter(SourceTypeFilter.INSTANCE).map(new CompositeTransform(lensOutputStream2, 3));
            case 2:
                LensOutputStream lensOutputStream3 = this.stream;
                Callback6 callback6 = (Callback6) obj;
                Intrinsics.checkNotNullParameter(lensOutputStream3, "");
                Intrinsics.checkNotNullParameter(callback6, "request");
                DefaultConsumable defaultConsumable = (DefaultConsumable) callback6;
                FactoryBase factoryBase = (FactoryBase) defaultConsumable.value;
                if (factoryBase instanceof ShowLensEvent) {
                    return new ObservableAdapter2(defaultConsumable.consume("DefaultStartButtonUseCase"), new ScalarSingle(new StartState2(EmptyState9.EMPTY)));
                } else if (factoryBase instanceof OtherState) {
                    return new ObservableAdapter2(defaultConsumable.consume("DefaultStartButtonUseCase"), new ScalarSingle(HiddenMarker.INSTANCE));
                } else if (factoryBase instanceof ErrorState) {
                    return new ObservableAdapter2(defaultConsumable.consume("DefaultStartButtonUseCase"), lensOutputStream3.observeFor(LensEmpty.INSTANCE));
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            case 3:
                LensOutputStream lensOutputStream4 = this.stream;
                Callback6 callback62 = (Callback6) obj;
                Intrinsics.checkNotNullParameter(lensOutputStream4, "");
                Intrinsics.checkNotNullParameter(callback62, "request");
                return ((Observable) lensOutputStream4.sharedUpstream.getValue()).filter(new RequestStep(callback62, 0)).flatMap(new RequestStep(callback62, 1)).onErrorReturn(new RequestStep(callback62, 2));
        }
    }
}
