package app.lens2;

import com.belrorix.camerakit.internal.le7;

public final class CompositeTransform implements IoFunction {
    public final int kind;
    public final LensOutputStream stream;

    public CompositeTransform(LensOutputStream lensOutputStream, int i) {
        this.kind = i;
        this.stream = lensOutputStream;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                LensOutputStream lensOutputStream = this.stream;
                AbstractConfig abstractConfig = (AbstractConfig) obj;
                Checks.checkNotNullParameter(lensOutputStream, "");
                Checks.checkNotNullParameter(abstractConfig, "action");
                if (Checks.areEqual(abstractConfig, NoValue.INSTANCE)) {
                    return new ScalarSingle(LoadingState5.INSTANCE);
                } else if (abstractConfig instanceof SessionStart) {
                    return new ScalarSingle(new StartState2(((SessionStart) abstractConfig).latestSessionInfo));
                } else {
                    if (Checks.areEqual(abstractConfig, IdleMarker.INSTANCE)) {
                        return new ScalarSingle(HiddenMarker.INSTANCE);
                    }
                    if (abstractConfig instanceof BaseMediaItem) {
                        return lensOutputStream.observeFor((BaseMediaItem) abstractConfig);
                    }
                    throw new le7();
                }
            case 1:
                LensOutputStream lensOutputStream2 = this.stream;
                ServiceProvider2 serviceProvider2 = (ServiceProvider2) obj;
                Checks.checkNotNullParameter(lensOutputStream2, "");
                Checks.checkNotNullParameter(serviceProvider2, "");
                return ((RequestsController) serviceProvider2.getUiBridge()).getRequests().filter(SourceTypeFilter.INSTANCE).map(new CompositeTransform(lensOutputStream2, 3));
            case 2:
                LensOutputStream lensOutputStream3 = this.stream;
                Callback6 callback6 = (Callback6) obj;
                Checks.checkNotNullParameter(lensOutputStream3, "");
                Checks.checkNotNullParameter(callback6, "request");
                DefaultConsumable defaultConsumable = (DefaultConsumable) callback6;
                FactoryBase factoryBase = (FactoryBase) defaultConsumable.value;
                if (factoryBase instanceof ShowLensEvent) {
                    return new ObservableAdapter2(defaultConsumable.consume("DefaultStartButtonUseCase"), new ScalarSingle(new StartState2(EmptyState9.EMPTY)));
                } else if (factoryBase instanceof OtherState) {
                    return new ObservableAdapter2(defaultConsumable.consume("DefaultStartButtonUseCase"), new ScalarSingle(HiddenMarker.INSTANCE));
                } else if (factoryBase instanceof ErrorState) {
                    return new ObservableAdapter2(defaultConsumable.consume("DefaultStartButtonUseCase"), lensOutputStream3.observeFor(LensEmpty.INSTANCE));
                } else {
                    throw new le7();
                }
            case 3:
                LensOutputStream lensOutputStream4 = this.stream;
                Callback6 callback62 = (Callback6) obj;
                Checks.checkNotNullParameter(lensOutputStream4, "");
                Checks.checkNotNullParameter(callback62, "request");
                return ((Observable) lensOutputStream4.sharedInput.getValue()).filter(new RequestStep(callback62, 0)).flatMap(new RequestStep(callback62, 1)).onErrorReturn(new RequestStep(callback62, 2));
            default:
                LensOutputStream lensOutputStream5 = this.stream;
                LensId lensId = (LensId) obj;
                Checks.checkNotNullParameter(lensOutputStream5, "");
                Checks.checkNotNullParameter(lensId, "lensId");
                if (lensOutputStream5.useFallback) {
                    return new ScalarSingle(UnitValue.INSTANCE);
                }
                return lensOutputStream5.upstream.take(1L).onErrorReturn(PipelineStep2.STEP_26).switchMap(new LensIdFunction(lensId, 6));
        }
    }
}
