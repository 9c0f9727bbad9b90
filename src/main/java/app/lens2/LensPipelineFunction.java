/*
 * Function holding three stream steps for a lens transformer, chosen by mode. Mode 0 turns a
 * visible-state model into a stream for its selected item. Mode 1 filters excluded lenses out of a
 * list. Any other mode merges a lens's own stream with a single selected-update event.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import common.ReactiveUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class LensPipelineFunction implements IoFunction {
    public final LensTransformer3 owner;
    public final int mode;

    @Override
    public final Object apply2(Object t) {
        switch (this.mode) {
            case 0: {
                LensTransformer3 owner = this.owner;
                VisibleState3 model = (VisibleState3) t;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(model, "model");
                CacheBase2 itemId = model.items.get(model.selectedItemPosition).getId();
                EventStream stream;
                // Only an item whose id is a LensId is queried; any other id yields the empty
                // stream.
                if (itemId instanceof LensId) {
                    LensQueryResult queryResult = owner.lensRepository.query(new QueryCriteriaById((LensId) itemId));
                    Objects.requireNonNull(queryResult);
                    // replay(1).autoConnect() shares one query subscription between the merge and
                    // the selected branch, and replays the latest result to whichever subscribes
                    // second.
                    EventStream shared = new QueryResultStream<>(queryResult).replay(1).autoConnect();
                    // The selected branch takes only the first mapped result, maps it to its first
                    // item, and switches to the lens stream that LensSourceFunction builds.
                    EventStream selected = shared.compose(LensOperator.DEFAULT_MAPPER).take(1L)
                            .map(MultiFunction3.firstItemMapper).switchMap(new LensSourceFunction(owner, shared, model));
                    // The resulting stream emits the shared query results as well as the events of
                    // the selected branch.
                    stream = Observable.merge(ReactiveUtils.adapt(shared), selected);
                } else {
                    stream = EmptyObservable3.INSTANCE;
                }
                return stream;
            }
            case 1: {
                LensTransformer3 owner = this.owner;
                Iterable it = (List) t;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // A new list is built in input order; an empty input gives an empty list, and an
                // all-excluded input also gives an empty list.
                ArrayList arrayList = new ArrayList<>();
                for (Object element : it) {
                    if (!LensTransformer3.isExcluded(owner, (Lens2) element)) {
                        arrayList.add(element);
                    }
                }
                return arrayList;
            }
            default: {
                LensTransformer3 owner = this.owner;
                Lens2 selectedLens = (Lens2) t;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(selectedLens, "lens");
                EventStream lensStream = LensTransformer3.observeLens(owner, selectedLens);
                LensSelectedUpdate update = new LensSelectedUpdate(selectedLens);
                // The selected-update event is merged beside the lens stream, so subscribers
                // receive it without waiting for the lens stream to emit.
                return Observable.merge(lensStream, new SingleItemStream<>(update));
            }
        }
    }

    public LensPipelineFunction(LensTransformer3 owner, int i) {
        this.mode = i;
        this.owner = owner;
    }
}
