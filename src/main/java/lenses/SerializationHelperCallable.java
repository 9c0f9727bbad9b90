// Missing from the first commit; needed by LensesComponentFactoryCases.kt (createLensCoreComponent), which
// makes the lens core's serialization-helper stream from the dependencies' supplier with it.
package lenses;

import app.lens2.ValueProvider;
import com.belrorix.camerakit.internal.g8_2;

import java.util.concurrent.Callable;

/** Reads the serialization helper from the supplier each time it is called. */
public final class SerializationHelperCallable implements Callable<g8_2> {
    public final ValueProvider<g8_2> serializationHelperSupplier;

    public SerializationHelperCallable(ValueProvider<g8_2> serializationHelperSupplier) {
        this.serializationHelperSupplier = serializationHelperSupplier;
    }

    @Override
    public g8_2 call() {
        return serializationHelperSupplier.get();
    }
}
