/*
 * Turns a LensId into a DeferredSource in mode 1, wrapping a LensDataTask that is given this
 * factory and the id. The factory holds an asset provider and a thread-safe map of previews keyed
 * by string, and every task it creates can reach both.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.lensdata.LensDataTask;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.concurrent.ConcurrentHashMap;

public class LensComponentFactory2 implements ExtensionCallback, LaunchParamsProvider {
    public final ValueProvider<com.belrorix.camerakit.internal.g8_2> assetProvider;
    public final ConcurrentHashMap<String, LensesComponent.LensData.Preview> componentCache;

    public LensComponentFactory2(ValueProvider<com.belrorix.camerakit.internal.g8_2> assetProvider) {
        this.assetProvider = assetProvider;
        componentCache = new ConcurrentHashMap<String, LensesComponent.LensData.Preview>();
    }

    @Override
    public Object invoke(Object lensId) {
        // A non-LensId argument fails the cast with ClassCastException, and null fails the check.
        Intrinsics.checkNotNullParameter((LensId) lensId, "lensId");
        return new DeferredSource<>(new LensDataTask(this, (LensId) lensId), 1);
    }
}
