// Missing from the first commit; needed by DefaultLensesComponent, whose lens events plugin reports on
// the lens core and the camera lifecycle together to the operational metrics.
package app.lens2;

import common.ReactiveUtilsKt;

import java.util.concurrent.TimeUnit;

/**
 * Once a lens core is there and the camera lifecycle has a state, counts each camera state that a
 * lens core sees: one "lens_core_camera_lifecycle" counter, tagged with the state, for every new
 * state or new lens core.
 */
public final class LensCoreLifecycleReporter implements ResultSource {
    public final Observable<LensCore> lensCore;
    public final Observable<CameraLifecycle> cameraLifecycle;
    public final EventReporter<OperationalMetric> reporter;
    public final DurationConverter clock;

    public LensCoreLifecycleReporter(Observable<LensCore> lensCore, Observable<CameraLifecycle> cameraLifecycle,
            EventReporter<OperationalMetric> reporter, DurationConverter clock) {
        this.lensCore = lensCore;
        this.cameraLifecycle = cameraLifecycle;
        this.reporter = reporter;
        this.clock = clock;
    }

    @Override
    public Observable<Object> observeResults() {
        return ReactiveUtilsKt.fromSingleValue(this);
    }

    @Override
    public Disposable getController() {
        Combiner<LensCore, CameraLifecycle, kotlin.Pair<LensCore, CameraLifecycle>> pair = kotlin.Pair::new;
        return Observable.combineLatest(lensCore, cameraLifecycle, pair)
                .distinctUntilChanged()
                .subscribe(seen -> {
                    OperationalMetric metric = new CounterMetric("lens_core_camera_lifecycle",
                            clock.convertDuration(TimeUnit.MILLISECONDS), 1L);
                    metric.putTag("state", seen.getSecond().getClass().getSimpleName());
                    reporter.accept(metric);
                }, Functions.ERROR_CONSUMER);
    }
}
