// Missing from the first commit; needed by com.belrorix.camerakit.internal.FilteringIterator,
// which iterates items and keeps those whose predicate result equals expectedResult, and by
// app.lens2.CachedLensStatus (as common.RetryAttempt), which filters a lens's assets through it as a sequence.
package filter;

import app.lens2.ItemSource2;
import com.belrorix.camerakit.internal.FilteringIterator;
import java.util.Iterator;

/** A filtering sequence: the items of a sequence whose predicate result equals expectedResult. */
public final class RetryAttempt implements ItemSource2 {
    public final Object items;
    public final boolean expectedResult;
    public final Object predicate;

    public RetryAttempt(Object items, boolean expectedResult, Object predicate) {
        this.items = items;
        this.expectedResult = expectedResult;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        return new FilteringIterator(this);
    }
}
