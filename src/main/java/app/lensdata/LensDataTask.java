package app.lensdata;

import app.lens2.LensComponentFactory2;
import app.lens2.LensId;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.concurrent.Callable;

// Missing from the first commit; LensComponentFactory2.invoke needs it: the read behind the one
// value its source emits, the launch data cached for the lens id (LensLaunchConsumer puts it there
// when a lens is applied). A lens with nothing cached gets the empty launch data, the default
// LensesProcessorImpl applies lenses with.
public final class LensDataTask implements Callable<LensesComponent.LensData.Preview> {
    public final LensComponentFactory2 store;
    public final LensId lensId;

    public LensDataTask(LensComponentFactory2 store, LensId lensId) {
        this.store = store;
        this.lensId = lensId;
    }

    @Override
    public LensesComponent.LensData.Preview call() {
        LensesComponent.LensData.Preview launchData = store.componentCache.get(lensId.id);
        return launchData != null ? launchData : LensesComponent.LensData.Preview.EmptyPreview.INSTANCE;
    }
}
