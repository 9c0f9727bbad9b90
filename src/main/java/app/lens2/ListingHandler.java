package app.lens2;

import java.util.List;

public interface ListingHandler {
    ObservableBridge<Object, Boolean> getPredicate();

    ObservableBridge<LensId, UnitValue> getLoadMore();

    ObservableBridge<LensId, UnitValue> getPrefetch();

    ObservableBridge<List<FilterRequest>, List<FilterRequest>> mapItems();

    ObservableBridge<FilterRequest, Boolean> testItem();

    /** The name DispatchCallback kind 9 uses (the lens applier): a lens request in, whether it was applied out. */
    default ObservableBridge<FilterRequest, Boolean> lensApplier() {
        return testItem();
    }

    /** The name CameraFeatureMapper kind 1 uses (given no input, as RxUtilsKt.valueOrNull asks): the Object-to-Boolean bridge. */
    default ObservableBridge<Object, Boolean> current() {
        return getPredicate();
    }

    /** The name MapperFunction uses: ApplyFiltersWithTransformer hands the collected list to mapItems. */
    default ObservableBridge<List<FilterRequest>, List<FilterRequest>> getClient() {
        return mapItems();
    }

    Observable<AbstractComponent> getEvents();

    /** The name most callers use (lensCore.getConfig().events()). */
    default Observable<AbstractComponent> events() {
        return getEvents();
    }
    /** FunctionSelector's name for the lens core's state events (TurnedOnState, InitiatedState ...). */
    default Observable<AbstractComponent> getStateStream() {
        return getEvents();
    }
    /** Other callers' names for the same state events (TypeMapper2, PipelineStep2, DispatchFunction2, LensChainMapper, LensCoreMapper). */
    default Observable<AbstractComponent> observe() {
        return getEvents();
    }

    /** MetricsImageProcessor's name for the same state events. */
    default Observable<AbstractComponent> updates() {
        return getEvents();
    }

    default Observable<AbstractComponent> changes() {
        return getEvents();
    }

    default Observable<AbstractComponent> c() {
        return getEvents();
    }

    ObservableBridge<LensId, UnitValue> getRefresh();
}
