package app.lens2;

import com.belrorix.camerakit.internal.le7;

import java.util.List;

import app.lens2.Observable;
import app.lens2.k42;

public final class CarouselCustomActionRepository implements CarouselActionProvider {
    public final Observable<List<CustomAction>> actions;

    public CarouselCustomActionRepository(Observable<List<CustomAction>> observable) {
        k42.j(observable, "customActions");
        this.actions = observable.X(CustomActionsTransform.INSTANCE).Z(NeverObservable.NEVER).g(1).E0();
    }

    @Override // app.lens2.CarouselActionProvider
    public Observable<List<CustomAction>> actionsFor(CacheBase cache) {
        Observable observable;
        cache.toString();
        if (cache instanceof OneValue) {
            observable = this.actions;
        } else if (cache instanceof ActionById) {
            observable = this.actions.r0(new MultiplexedCallback(cache));
        } else {
            throw new le7();
        }
        return observable;
    }
}
