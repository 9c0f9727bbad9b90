// Missing from the first commit; needed by DefaultLensesComponent, which builds the session's
// safe-render-area processor (getSafeRenderAreaProcessor) from the builder's safe-render-area source,
// the camera sizes and the screen-zones relay, and hands it to LensesProcessorImpl and the processor's
// plugins (a ResultSource, as its location and user siblings are).
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.io.Closeable;

import common.ReactiveUtilsKt;
import lenses.ScreenZones;
import location.SafeRenderAreaProcessor;
import processors.ProcessorSource;
import processors.ScreenRegionProcessor;

/**
 * The processor told the part of the preview that lenses may draw on. Its controller attaches it to
 * its source until disposed. Each input connected to it hands safe areas, which become, against the
 * latest camera sizes, the camera screen zones outside that area (ActionConsumer2's kind 1: the top
 * bar above it and the round button's zone below it); they go to zonesObserver, the screen-zones
 * relay that the screen zones plugin reads. A new camera size drops the previous size's connection
 * and connects the input again.
 */
public final class DefaultLensScreenRegionProcessor implements ScreenRegionProcessor, ResultSource {
    public final ProcessorSource<ScreenRegionProcessor> source;
    public final Observable<CameraSizeProperties> cameraSizes;
    public final ValueConsumer<ScreenZones> zonesObserver;

    public DefaultLensScreenRegionProcessor(ProcessorSource<ScreenRegionProcessor> source,
            Observable<CameraSizeProperties> cameraSizes, ValueConsumer<ScreenZones> zonesObserver) {
        Intrinsics.checkNotNullParameter(source, "safeRenderAreaProcessorSource");
        Intrinsics.checkNotNullParameter(cameraSizes, "cameraSizeProperties");
        Intrinsics.checkNotNullParameter(zonesObserver, "screenZonesObserver");
        this.source = source;
        this.cameraSizes = cameraSizes;
        this.zonesObserver = zonesObserver;
    }

    @Override
    public Closeable connectInput(SafeRenderAreaProcessor.Input input) {
        Intrinsics.checkNotNullParameter(input, "input");
        IoFunction<CameraSizeProperties, Observable<ScreenZones>> zonesAtSize = sizes -> {
            ObservableOnSubscribe<ScreenZones> safeAreas = emitter -> com.belrorix.camerakit.internal.DisposableHelper.set(
                    (SafeSubscriber) emitter, FlowUtilsKt.fromCloseable(input.connect(new ActionConsumer2(sizes, emitter))));
            return new SourceObservable2<>(safeAreas);
        };
        Disposable zones = cameraSizes.switchMap(zonesAtSize).subscribe(zonesObserver);
        return FlowUtilsKt.asCloseable(zones);
    }

    @Override
    public Observable<Object> observeResults() {
        return ReactiveUtilsKt.fromSingleValue(this);
    }

    @Override
    public Disposable getController() {
        return FlowUtilsKt.fromCloseable(source.attach(this));
    }
}
