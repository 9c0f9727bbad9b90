package app.lens2;

import java.util.List;

public interface ListingHandler {
    ObservableBridge<Object, Boolean> getPredicate();

    ObservableBridge<LensId, UnitValue> getLoadMore();

    ObservableBridge<LensId, UnitValue> getPrefetch();

    ObservableBridge<List<FilterRequest>, List<FilterRequest>> mapItems();

    ObservableBridge<FilterRequest, Boolean> testItem();

    Observable<AbstractComponent> getEvents();

    ObservableBridge<LensId, UnitValue> getRefresh();
}
