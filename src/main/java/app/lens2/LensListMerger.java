/*
 * A two-argument function that lays out a list of lenses according to a priority selection,
 * mapping each entry with LensItemsMapper.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class LensListMerger extends ResourceBase implements BinaryFunction {
    public static final LensListMerger INSTANCE = new LensListMerger();

    public LensListMerger() {
        super(2);
    }

    @Override
    public Object apply(Object o, Object o1) {
        // An argument of the wrong type fails at the cast, and a null argument fails the checks
        // below.
        List list = (List) o;
        Selection priority = (Selection) o1;
        Intrinsics.checkNotNullParameter(list, "lenses");
        Intrinsics.checkNotNullParameter(priority, "priority");
        return SegmentMapper.layoutEntries(list, priority, LensItemsMapper.INSTANCE);
    }
}
