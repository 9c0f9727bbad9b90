/*
 * Builds components lazily and caches them in fields that start as LazyLock placeholders. The
 * first access replaces a placeholder under double-checked locking. lensesProcessor creates a
 * ConfigSource. videoPlayerSchedulers asks the camera component's scheduler provider for a
 * subscription under a feature path tagged "VideoPlayerComponent".
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class LensComponentHolder extends ObservableUseCase {
    public final Observable<ResultStream2> resultStream;
    public final MarkerInterface3 component;
    /**
     * Each field holds either its own LazyLock placeholder, which also serves as that field's
     * lock, or the built value. Being volatile, the field makes a value written under the lock
     * visible to the unlocked first read.
     */
    public volatile Object lensProcessor = new LazyLock();
    public volatile Object resourceStore = new LazyLock();
    public volatile Object lenseController = new LazyLock();
    public volatile Object videoPlayer = new LazyLock();

    public LensComponentHolder(MarkerInterface3 component2, Observable<ResultStream2> observable) {
        this.resultStream = observable;
        this.component = component2;
    }

    @Override // app.lens2.ObservableUseCase
    public LensesProcessor lensesProcessor() {
        Object cached = this.lensProcessor;
        if (cached instanceof LazyLock) {
            // Locking on the placeholder serializes only the threads building this field for the
            // first time. The re-read inside the lock makes a thread that lost the race return the
            // winner's value instead of building a second ConfigSource.
            synchronized (cached) {
                Object current = this.lensProcessor;
                if (current instanceof LazyLock) {
                    current = new ConfigSource();
                    LazyLock.reentrantCheck(this.lensProcessor, current);
                    this.lensProcessor = current;
                }
                cached = current;
            }
        }
        return (LensesProcessor) cached;
    }


    public final SchedulerProvider2 videoPlayerSchedulers() {
        Object cached = this.videoPlayer;
        if (cached instanceof LazyLock) {
            synchronized (cached) {
                Object current = this.videoPlayer;
                if (current instanceof LazyLock) {
                    // Precondition: component must be a VideoEditorComponent whose inner component
                    // is a CameraComponent, or the first call throws ClassCastException.
                    SchedulersProvider lensesComponent = ((CameraComponent)((VideoEditorComponent)this.component).component).getSchedulerProvider();
                    NamedProject feature = ((CameraComponent)((VideoEditorComponent)this.component).component).getAttributedFeature();
                    Intrinsics.checkNotNullParameter(lensesComponent, "schedulersProvider");
                    Intrinsics.checkNotNullParameter(feature, "attributedFeature");
                    FeaturePath videoPlayerComponent = feature.newTagged("VideoPlayerComponent");
                    // The scheduler provider must be a DefaultSchedulersProvider, and the created
                    // subscription is what this field caches for every later call.
                    current = ((DefaultSchedulersProvider) lensesComponent).createSubscription(videoPlayerComponent);
                    LazyLock.reentrantCheck(this.videoPlayer, current);
                    this.videoPlayer = current;
                }
                cached = current;
            }
        }
        return (SchedulerProvider2) cached;
    }
}
