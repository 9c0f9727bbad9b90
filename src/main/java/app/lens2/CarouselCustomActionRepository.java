/*
 * Holds one derived stream of custom-action lists, built once in the constructor, and hands it out
 * from actionsFor according to the kind of cache key passed in. OneValue keys get the stream
 * itself, ById keys get it passed through r0 with a MultiplexedCallback wrapping the key, and any
 * other key type throws NoWhenBranchMatchedException.
 */
package app.lens2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import kotlin.collections.EmptyList;

import app.lens2.Observable;

public final class CarouselCustomActionRepository implements CarouselActionProvider {
    public final Observable<List<CustomAction>> actions;

    public CarouselCustomActionRepository(Observable<List<CustomAction>> observable) {
        Intrinsics.checkNotNullParameter(observable, "customActions");
        // The chain through X, Z, g and E0 runs once here, so every actionsFor call starts from
        // this same stored stream rather than rebuilding it.
        this.actions = observable.X(EmptyList.INSTANCE).Z(NeverObservable.NEVER).g(1).E0();
    }

    @Override // app.lens2.CarouselActionProvider
    public Observable<List<CustomAction>> actionsFor(CacheBase cache) {
        Observable observable;
        // Calling toString on the argument throws NullPointerException for a null cache before any
        // branch is chosen.
        cache.toString();
        if (cache instanceof OneValue) {
            observable = this.actions;
        } else if (cache instanceof ById) {
            observable = this.actions.r0(new MultiplexedCallback(cache));
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return observable;
    }
}
