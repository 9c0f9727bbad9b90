// Missing from the first commit; needed by app.lens2.DefaultLensesComponent, whose tap-to-restart
// tracking reaches the lens core only through a weak reference to the component's supplier.
package references;

import app.lens2.Supplier;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

/** Reads the supplier behind the reference when called, and asks it for its value. */
public final class WeakProviderCall implements Callable<Object> {
    public final WeakReference<? extends Supplier<?>> reference;

    public WeakProviderCall(WeakReference<? extends Supplier<?>> reference) {
        this.reference = reference;
    }

    @Override
    public Object call() {
        Supplier<?> supplier = reference.get();
        if (supplier == null) {
            throw new IllegalStateException("The supplier was garbage collected");
        }
        return supplier.get();
    }
}
