/*
 * Assembles a video editor's result stream from four lazily built parts: a presenter plus three
 * value suppliers for back press, lens core and the player. observeResults casts this to
 * VideoEditorComponent, so any other subclass fails there with ClassCastException. Each part is
 * built at most once and cached in one of the component's cachedValue fields for later calls,
 * though every call still returns a new merged observable. getController only subscribes to that
 * merge.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import common.ReactiveUtilsKt;
import util.ListViews;

public abstract class ViewModelBinding
implements MarkerInterface3,
ResultSource {
    @Override
    public Observable<Object> observeResults() {
        VideoEditorComponent editor = (VideoEditorComponent) this;
        // Each binding is created lazily once, guarded by double-checked locking on its placeholder.
        Object presenter = editor.cachedValueD;
        if (presenter instanceof LazyLock) {
            // Each cache locks its own placeholder, so building one part never waits on another
            // part's lock; the field is read again inside because another thread may have filled
            // it meanwhile.
            synchronized (presenter) {
                Object current = editor.cachedValueD;
                if (current instanceof LazyLock) {
                    Observable<StickerShareEventStream> viewProvider = editor.settingsSource;
                    UseCaseHolder useCase = editor.getUseCase();
                    PreviewFramesProvider previewFramesProvider = editor.videoEditor();
                    CarouselTransformer<EditorViewModel, EditorViewModel> viewModelTransformer = editor.windowRectangleTransform();
                    Observable playbackPositionSubject = editor.progressSubject();
                    SchedulerProvider2 schedulers = editor.schedulers();
                    // Every dependency is checked for null before the presenter is built, so a
                    // missing one throws without caching anything.
                    Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");
                    Intrinsics.checkNotNullParameter(useCase, "useCase");
                    Intrinsics.checkNotNullParameter(previewFramesProvider, "previewFramesProvider");
                    Intrinsics.checkNotNullParameter(viewModelTransformer, "viewModelTransformer");
                    Intrinsics.checkNotNullParameter(playbackPositionSubject, "playbackPositionSubject");
                    Intrinsics.checkNotNullParameter(schedulers, "schedulers");
                    // The playback position stream is moved onto the render scheduler before the
                    // presenter receives it.
                    VideoEditorPresenter created = new VideoEditorPresenter(viewProvider, useCase, previewFramesProvider, viewModelTransformer, playbackPositionSubject.observeOn(schedulers.getRenderScheduler()), schedulers);
                    // reentrantCheck runs with the old placeholder and the new value before the
                    // field is overwritten, as in the other three caches.
                    LazyLock.reentrantCheck(editor.cachedValueD, created);
                    editor.cachedValueD = created;
                    current = created;
                }
                presenter = current;
            }
        }
        VideoEditorPresenter videoEditorPresenter = (VideoEditorPresenter) presenter;
        Objects.requireNonNull(videoEditorPresenter);
        Observable presenterResults = ReactiveUtilsKt.fromSingleValue(videoEditorPresenter);
        Object backPressBinding = editor.cachedValueE;
        if (backPressBinding instanceof LazyLock) {
            synchronized (backPressBinding) {
                Object current = editor.cachedValueE;
                if (current instanceof LazyLock) {
                    UseCaseHolder useCase = editor.getUseCase();
                    ModelMarker backPressInteractor = editor.dependencies;
                    Intrinsics.checkNotNullParameter(useCase, "useCase");
                    Intrinsics.checkNotNullParameter(backPressInteractor, "backPressInteractor");
                    // The back-press and lens-core parts share the ProviderFactory type but are
                    // cached in separate fields, cachedValueE and cachedValueF, with different
                    // second arguments.
                    ProviderFactory created = new ProviderFactory(useCase, backPressInteractor);
                    LazyLock.reentrantCheck(editor.cachedValueE, created);
                    editor.cachedValueE = created;
                    current = created;
                }
                backPressBinding = current;
            }
        }
        ValueSupplier3 backPress = (ValueSupplier3) backPressBinding;
        Object lensCoreBinding = editor.cachedValueF;
        if (lensCoreBinding instanceof LazyLock) {
            synchronized (lensCoreBinding) {
                Object current = editor.cachedValueF;
                if (current instanceof LazyLock) {
                    UseCaseHolder useCase = editor.getUseCase();
                    // The lens core stream comes from the component cast to CameraComponent, so
                    // any other component type throws ClassCastException on the first build.
                    Observable<LensCore> lensCore = ((CameraComponent) editor.component).getLensCoreSource();
                    Intrinsics.checkNotNullParameter(useCase, "useCase");
                    Intrinsics.checkNotNullParameter(lensCore, "lensCore");
                    ProviderFactory created = new ProviderFactory(useCase, lensCore);
                    LazyLock.reentrantCheck(editor.cachedValueF, created);
                    editor.cachedValueF = created;
                    current = created;
                }
                lensCoreBinding = current;
            }
        }
        ValueSupplier3 lensCoreSupplier = (ValueSupplier3) lensCoreBinding;
        Object playerBinding = editor.cachedValueG;
        if (playerBinding instanceof LazyLock) {
            synchronized (playerBinding) {
                Object current = editor.cachedValueG;
                if (current instanceof LazyLock) {
                    // VideoPlayerFactory.create receives the component itself along with the use
                    // case, the settings source and the progress stream.
                    current = VideoPlayerFactory.create(editor, editor.getUseCase(), editor.settingsSource, editor.progressSubject());
                    LazyLock.reentrantCheck(editor.cachedValueG, current);
                    editor.cachedValueG = current;
                }
                playerBinding = current;
            }
        }
        ValueSupplier3 player = (ValueSupplier3) playerBinding;
        int defaultCapacity = ItemList.DEFAULT_CAPACITY;
        // The presenter stream is merged with the three suppliers, which are passed as an
        // iterable.
        return Observable.merge(presenterResults, ListViews.asIterable(ItemList.of(3, backPress, lensCoreSupplier, player)));
    }

    /**
     * Called afresh each time a part is first built; this class does not cache its result.
     */
    public abstract UseCaseHolder getUseCase();

    @Override
    public Disposable getController() {
        return observeResults().subscribe();
    }
}
