// Missing from the first commit; needed by LensesComponentFactoryCases.kt, which puts it after the
// carousel listener's observing transformer (or alone) in the camera component's lens-list transformer.
package lenses;

import app.lens2.Flowable;
import app.lens2.ListConverter;
import app.lens2.Subscribable;

/** Passes every lens list through unchanged. */
public final class IdentityLensListTransformer implements ListConverter {
    @Override
    public Subscribable apply(Flowable upstream) {
        return upstream;
    }
}
