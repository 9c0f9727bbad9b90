// Missing from the first commit; needed by LensesComponentFactoryCases.kt (createCompositeView, j0_2.k),
// which shares the composite layout inflated into the session's stub among its observers: one of the
// (schedulers, views, 1) helpers that combiner.ViewAttacher is.
package viewsharing;

import app.lens2.Observable;
import app.lens2.SchedulerProvider2;
import combiner.ViewAttacher;

public final class CompositeViews {
    private CompositeViews() {
    }

    /** One inflation for every observer while any is subscribed (ViewAttacher.attach). */
    public static <T> Observable<T> share(SchedulerProvider2 schedulers, Observable<T> views, int bufferSize) {
        return ViewAttacher.attach(schedulers, views, bufferSize);
    }
}
