/*
 * Consumer that runs with a subscription value. It first passes the lens to the owner's
 * errorHandler, then stores the preview in the launch-data cache under the lens identifier. It
 * then pushes a LensTag2 for the first lens into the camera use case inputs, flagged by whether
 * the stored data changed.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.Objects;

public final class LensLaunchConsumer implements ValueConsumer {
    public final LensesProcessorImpl owner;
    public final Lens2 firstLens;
    public final CacheBase2 lensIdentifier;
    public final LensesComponent.LensData.Preview launchData;

    public LensLaunchConsumer(LensesProcessorImpl owner, Lens2 firstLens, CacheBase2 lensIdentifier, LensesComponent.LensData.Preview launchData) {
        this.owner = owner;
        this.firstLens = firstLens;
        this.lensIdentifier = lensIdentifier;
        this.launchData = launchData;
    }

    @Override
    public final void accept(Object obj) {
        final LensesProcessorImpl lensesProcessorImpl = this.owner;
        final Lens2 lens2 = this.firstLens;
        final CacheBase2 cacheBase2 = this.lensIdentifier;
        final LensesComponent.LensData.Preview preview = this.launchData;
        // Run when the apply is subscribed (LensSourceFunction): the value is the subscription.
        Disposable subscription = (Disposable) obj;
        // Each captured value is checked for null here, so a missing one fails before any side
        // effect.
        Intrinsics.checkNotNullParameter(lensesProcessorImpl, "");
        Intrinsics.checkNotNullParameter(lens2, "$firstLens");
        Intrinsics.checkNotNullParameter(cacheBase2, "$lensIdentifier");
        Intrinsics.checkNotNullParameter(preview, "$launchData");
        lensesProcessorImpl.errorHandler.invoke(lens2);
        ValueConsumer<SessionModuleBase> dt = lensesProcessorImpl.cameraUseCase.getInputs();
        LensId firstLensId = lens2.id;
        LaunchDataStore launchDataStore = lensesProcessorImpl.launchDataStore;
        // Both casts throw ClassCastException if the identifier is not a LensId or the store is
        // not a LensComponentFactory2.
        LensId lensId = (LensId) cacheBase2;
        LensComponentFactory2 launchDataCache = (LensComponentFactory2) launchDataStore;
        Objects.requireNonNull(launchDataCache);
        // The cache write happens while the event is built, so it completes before the event is
        // sent. The flag is true when the value that put returns is not equal to the new preview,
        // for example null compared with a preview.
        dt.accept(new LensTag2(firstLensId, !Intrinsics.areEqual((LensesComponent.LensData.Preview) launchDataCache.componentCache.put(lensId.id, preview), preview), 0, 0, "DefaultLensProcessor", 12));
    }
}
