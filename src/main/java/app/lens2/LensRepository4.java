/*
 * In-memory lens repository. addLenses pushes a new list into a serialized source, and query hands
 * that stream out, either as is or filtered by id.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import java.util.List;

public class LensRepository4 implements LensRepository {

    public final SerializedSource<List<Lens2>> items;

    public LensRepository4() {
        items = new BehaviorSource<List<Lens2>>().serialized();
    }

    /**
     * Each call emits a list of only the lenses passed in, not those added by earlier calls. The
     * list is backed by the varargs array.
     */
    public final void addLenses(final Lens2... lenses) {
        final List<Lens2> list = kotlin.collections.ArraysKt.asList(lenses);
        list.toString();
        final String tag = "BehaviorLensRepository";
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.items.onNext(list);
    }

    @Override
    public Flowable<List<Lens2>> query(final CacheBase criteria) {
        final Flowable items;
        // Criteria by id pass through LensQueryFunction. All criteria return the stream unchanged,
        // and any other criteria type throws NoWhenBranchMatchedException.
        if (criteria instanceof QueryCriteriaById) {
            items = this.items.map(new LensQueryFunction(criteria, 0));
        } else {
            if (!(criteria instanceof AllCriteria)) {
                throw new NoWhenBranchMatchedException();
            }
            items = this.items;
        }
        return items;
    }
}
