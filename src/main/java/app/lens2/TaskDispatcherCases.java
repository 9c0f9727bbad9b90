/*
 * An ExtensionCallback whose invoke does one of many jobs, picked by a kind code that the chosen
 * constructor overload fixes together with three stored objects. Most kinds take a non-null
 * LSCoreManagerWrapper and complete a SingleEmitter with a value that the second object computes
 * from the third, skipping the work once the emitter is disposed. The other kinds post or queue a
 * runnable, attach a listener and media source to a player, build a media selection state by
 * blocking on combined observables, or create a CameraSession from a lenses component. Kinds 11
 * and 21 return the value they compute; every other branch returns UnitValue.INSTANCE.
 */
package app.lens2;

// Moved out of TaskDispatcher.java (stays on build/excluded.txt): its kinds 0-6, 8-17, 19-21, 23, 25, 26, 28 and 29 with their
// constructors, invoke's cases for them and the imports only they use. Each needs a class found nowhere in
// the tree (Logger2, ViewClickListener, ViewTapListener, ListAdapter, Formatter, GlRunnable, EventQueue,
// Player ...), a method its interface lacks (Mapper.map/mapDetailed, Converter.convert) or a class still
// out (TrackingCallback, AudioEffectProcessor, DefaultVideoPlayerView, DefaultLensesComponent, LensOutputsRepository).
// Kind 24 (opening an event queue file) went back to TaskDispatcher.java with its constructor.
// Kind 22 went back to TaskDispatcher.java with its constructor (for MediaMetadataReader's mode 1): its
// ListAdapter is ValueResolver (convertAll is resolve), the operation MediaMetadataReader calls CoreOperation and
// DisposableCallback ValueResolver; Emitter there is SingleEmitter. Kind 17 (ListAdapter, 3 arguments) reads the same.
// Kind 27 (AudioEffectProcessor, for MediaMetadataReader's mode 8) went back with its constructor.
// LensOutputsRepository is in the build now; kind 11 still needs AllMedia (the fifth camera roll
// query, every media: QueryCriteriaMapper's last branch), MediaRepository.load(k42) (the written interface
// declares no member) and EmptyLensEvent.EMPTY; its local byVisibleTo is typed Intrinsics. Nothing makes kind 11.
// The original class header and the imports of the file are kept below as they were; invoke's switch holds the moved cases.

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import android.media.AudioRecord;
import android.os.Handler;

import com.looksery.sdk.LSCoreManagerWrapper;
import com.belrorix.lenses.videoplayer.DefaultVideoPlayerView;

import common.ReactiveUtilsKt;
import dispatch.SharedUtils;
import unnamed.LinkClickListener;
import unnamed.ViewClickListener;
import unnamed.ViewTapListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Every constructor calls super(1) and then sets kind and the three slots. These fields are final,
 * so one instance runs the same branch of invoke on every call.
 */
public final class TaskDispatcher extends ResourceBase implements ExtensionCallback {
    /**
     * Branch selector for invoke, set only by the overload used. For example, (Emitter, Logger2,
     * Object, ViewTapListener) stores 5, and kind 5 completes the emitter with
     * Logger2.format(third).
     */
    public final int kind;
    /**
     * For the emitter kinds this must really be a SingleEmitter, because invoke casts it to one.
     * Kinds 2, 9, 11 and 21 hold the GlRunnable, the player listener, the source observable or the
     * lenses component here.
     */
    public final Object first;
    /**
     * The object that produces the value (Mapper, Logger2, Formatter, ListAdapter, Converter or
     * TrackingCallback), or the Handler, video player view, outputs repository or lens repository
     * for the other kinds.
     */
    public final Object second;
    /**
     * The argument passed to second's method, or the list of waiting runnables, the icon source,
     * the second observable or the lens resolver.
     */
    public final Object third;

    /**
     * Kind 0 completes the emitter with mapper.map(obj). The overload that adds a
     * LinkClickListener stores 14, which invoke handles the same way.
     */
    public TaskDispatcher(Emitter emitter, Mapper mapper, Object obj) {
        super(1);
        this.kind = 0;
        this.first = emitter;
        this.second = mapper;
        this.third = obj;
    }

    public TaskDispatcher(Emitter emitter, Mapper mapper, Object obj, LinkClickListener linkClickListener) {
        super(1);
        this.kind = 14;
        this.first = emitter;
        this.second = mapper;
        this.third = obj;
    }

    /**
     * Kinds 28 and 29 (a ViewClickListener or ViewTapListener after obj) both complete the emitter
     * with mapper.mapDetailed(obj) rather than map.
     */
    public TaskDispatcher(Emitter emitter, Mapper mapper, Object obj, ViewClickListener viewClickListener) {
        super(1);
        this.kind = 28;
        this.first = emitter;
        this.second = mapper;
        this.third = obj;
    }

    public TaskDispatcher(Emitter emitter, Mapper mapper, Object obj, ViewTapListener viewTapListener) {
        super(1);
        this.kind = 29;
        this.first = emitter;
        this.second = mapper;
        this.third = obj;
    }

    /**
     * The Logger2 overloads differ only in the listener parameters after obj. Each stores its own
     * kind: invoke calls formatDetailed for kinds 1, 4, 6, 13, 16, 19 and 20, and format for kinds
     * 3, 5, 8, 12, 23 and 26.
     */
    public TaskDispatcher(Emitter emitter, Logger2 logger, Object obj) {
        super(1);
        this.kind = 1;
        this.first = emitter;
        this.second = logger;
        this.third = obj;
    }

    public TaskDispatcher(Emitter emitter, Logger2 logger, Object obj, LinkClickListener linkClickListener) {
        super(1);
        this.kind = 3;
        this.first = emitter;
        this.second = logger;
        this.third = obj;
    }

    public TaskDispatcher(Emitter emitter, Logger2 logger, Object obj, LinkClickListener linkClickListener, LinkClickListener linkClickListener2) {
        super(1);
        this.kind = 6;
        this.first = emitter;
        this.second = logger;
        this.third = obj;
    }

    public TaskDispatcher(Emitter emitter, Logger2 logger, Object obj, LinkClickListener linkClickListener, ViewClickListener viewClickListener) {
        super(1);
        this.kind = 8;
        this.first = emitter;
        this.second = logger;
        this.third = obj;
    }

    public TaskDispatcher(Emitter emitter, Logger2 logger, Object obj, LinkClickListener linkClickListener, ViewTapListener viewTapListener) {
        super(1);
        this.kind = 12;
        this.first = emitter;
        this.second = logger;
        this.third = obj;
    }

    public TaskDispatcher(Emitter emitter, Logger2 logger, Object obj, ViewClickListener viewClickListener) {
        super(1);
        this.kind = 4;
        this.first = emitter;
        this.second = logger;
        this.third = obj;
    }

    public TaskDispatcher(Emitter emitter, Logger2 logger, Object obj, ViewClickListener viewClickListener, LinkClickListener linkClickListener) {
        super(1);
        this.kind = 13;
        this.first = emitter;
        this.second = logger;
        this.third = obj;
    }

    public TaskDispatcher(Emitter emitter, Logger2 logger, Object obj, ViewClickListener viewClickListener, ViewClickListener viewClickListener2) {
        super(1);
        this.kind = 16;
        this.first = emitter;
        this.second = logger;
        this.third = obj;
    }

    public TaskDispatcher(Emitter emitter, Logger2 logger, Object obj, ViewClickListener viewClickListener, ViewTapListener viewTapListener) {
        super(1);
        this.kind = 19;
        this.first = emitter;
        this.second = logger;
        this.third = obj;
    }

    public TaskDispatcher(Emitter emitter, Logger2 logger, Object obj, ViewTapListener viewTapListener) {
        super(1);
        this.kind = 5;
        this.first = emitter;
        this.second = logger;
        this.third = obj;
    }

    public TaskDispatcher(Emitter emitter, Logger2 logger, Object obj, ViewTapListener viewTapListener, LinkClickListener linkClickListener) {
        super(1);
        this.kind = 20;
        this.first = emitter;
        this.second = logger;
        this.third = obj;
    }

    public TaskDispatcher(Emitter emitter, Logger2 logger, Object obj, ViewTapListener viewTapListener, ViewClickListener viewClickListener) {
        super(1);
        this.kind = 23;
        this.first = emitter;
        this.second = logger;
        this.third = obj;
    }

    public TaskDispatcher(Emitter emitter, Logger2 logger, Object obj, ViewTapListener viewTapListener, ViewTapListener viewTapListener2) {
        super(1);
        this.kind = 26;
        this.first = emitter;
        this.second = logger;
        this.third = obj;
    }

    public TaskDispatcher(Emitter emitter, Formatter formatter, Object obj) {
        super(1);
        this.kind = 25;
        this.first = emitter;
        this.second = formatter;
        this.third = obj;
    }

    public TaskDispatcher(Emitter emitter, ListAdapter listAdapter, Object obj) {
        super(1);
        this.kind = 17;
        this.first = emitter;
        this.second = listAdapter;
        this.third = obj;
    }

    /**
     * Kind 15 runs trackingCallback.dispatch(obj) for its side effect and then completes the
     * emitter with UnitValue.INSTANCE rather than a computed value.
     */
    public TaskDispatcher(Emitter emitter, TrackingCallback trackingCallback, Object obj) {
        super(1);
        this.kind = 15;
        this.first = emitter;
        this.second = trackingCallback;
        this.third = obj;
    }

    public TaskDispatcher(Emitter emitter, Converter converter, Object obj) {
        super(1);
        this.kind = 10;
        this.first = emitter;
        this.second = converter;
        this.third = obj;
    }

    /**
     * Kind 11: the first observable is mapped into the media query, and the second observable is
     * combined with the loaded media to form the result state.
     */
    public TaskDispatcher(Observable observable, LensOutputsRepository lensOutputsRepository, Observable observable2) {
        super(1);
        this.kind = 11;
        this.first = observable;
        this.second = lensOutputsRepository;
        this.third = observable2;
    }

    /**
     * Kind 21 keeps a lenses component and the lens repository and resolver, so each invoke can
     * build a new CameraSession for the camera use case it receives.
     */
    public TaskDispatcher(DefaultLensesComponent defaultLensesComponent, LensRepository lensRepository, LensResolver lensResolver) {
        super(1);
        this.kind = 21;
        this.first = defaultLensesComponent;
        this.second = lensRepository;
        this.third = lensResolver;
    }

    /**
     * Kind 2 posts each runnable it gets to the handler, or appends it to the shared list when it
     * cannot be posted.
     */
    public TaskDispatcher(GlRunnable glRunnable, Handler handler, CopyOnWriteArrayList copyOnWriteArrayList) {
        super(1);
        this.kind = 2;
        this.first = glRunnable;
        this.second = handler;
        this.third = copyOnWriteArrayList;
    }

    /**
     * Kind 9 registers the listener and sets the icon source's media on the player it is given,
     * using the options held by the video player view.
     */
    public TaskDispatcher(PlayerStateListener playerStateListener, DefaultVideoPlayerView defaultVideoPlayerView, AbstractConfig3 iconSource) {
        super(1);
        this.kind = 9;
        this.first = playerStateListener;
        this.second = defaultVideoPlayerView;
        this.third = iconSource;
    }

    /**
     * The input is cast to the type its kind expects, so an input of the wrong type throws
     * ClassCastException. A null input fails the not-null check before any other work is done.
     */
    @Override
    public Object invoke(Object input) {
        // Parameter name reported by the emitter kinds' null checks. Kind 9 reports str2 instead,
        // while kinds 2, 11 and 21 pass their own names.
        String str = "$this$postIfNotDisposed";
        String str2 = "";
        switch (this.kind) {
            case 0:
                LSCoreManagerWrapper lSCoreManagerWrapper = (LSCoreManagerWrapper) input;
                Intrinsics.checkNotNullParameter(lSCoreManagerWrapper, str);
                // The value is computed only while the emitter is not disposed. A subscriber that
                // has gone away costs no work, and onSuccess is never called on a disposed
                // emitter.
                if (!((SingleEmitter) this.first).isDisposed()) {
                    ((SingleEmitter) this.first).onSuccess(((Mapper) this.second).map(this.third));
                }
                return UnitValue.INSTANCE;
            case 1:
                LSCoreManagerWrapper lSCoreManagerWrapper2 = (LSCoreManagerWrapper) input;
                Intrinsics.checkNotNullParameter(lSCoreManagerWrapper2, str);
                if (!((SingleEmitter) this.first).isDisposed()) {
                    ((SingleEmitter) this.first).onSuccess(((Logger2) this.second).formatDetailed(this.third));
                }
                return UnitValue.INSTANCE;
            case 2:
                Runnable runnable = (Runnable) input;
                Intrinsics.checkNotNullParameter(runnable, "runnable");
                // The disposal check comes first, so once the GlRunnable's disposable is disposed
                // nothing is posted and every runnable goes to the list. Handler.post returning
                // false (its looper is quitting) also sends the runnable to the list, so a
                // runnable is posted or listed, never dropped.
                if (((GlRunnable) this.first).disposable.isDisposed() || !((Handler) this.second).post(runnable)) {
                    ((CopyOnWriteArrayList) this.third).add(runnable);
                }
                return UnitValue.INSTANCE;
            case 3:
                LSCoreManagerWrapper lSCoreManagerWrapper3 = (LSCoreManagerWrapper) input;
                Intrinsics.checkNotNullParameter(lSCoreManagerWrapper3, str);
                if (!((SingleEmitter) this.first).isDisposed()) {
                    ((SingleEmitter) this.first).onSuccess(((Logger2) this.second).format(this.third));
                }
                return UnitValue.INSTANCE;
            case 4:
                LSCoreManagerWrapper lSCoreManagerWrapper4 = (LSCoreManagerWrapper) input;
                Intrinsics.checkNotNullParameter(lSCoreManagerWrapper4, str);
                if (!((SingleEmitter) this.first).isDisposed()) {
                    ((SingleEmitter) this.first).onSuccess(((Logger2) this.second).formatDetailed(this.third));
                }
                return UnitValue.INSTANCE;
            case 5:
                LSCoreManagerWrapper lSCoreManagerWrapper5 = (LSCoreManagerWrapper) input;
                Intrinsics.checkNotNullParameter(lSCoreManagerWrapper5, str);
                if (!((SingleEmitter) this.first).isDisposed()) {
                    ((SingleEmitter) this.first).onSuccess(((Logger2) this.second).format(this.third));
                }
                return UnitValue.INSTANCE;
            case 6:
                LSCoreManagerWrapper lSCoreManagerWrapper6 = (LSCoreManagerWrapper) input;
                Intrinsics.checkNotNullParameter(lSCoreManagerWrapper6, str);
                if (!((SingleEmitter) this.first).isDisposed()) {
                    ((SingleEmitter) this.first).onSuccess(((Logger2) this.second).formatDetailed(this.third));
                }
                return UnitValue.INSTANCE;
            case 8:
                LSCoreManagerWrapper lSCoreManagerWrapper7 = (LSCoreManagerWrapper) input;
                Intrinsics.checkNotNullParameter(lSCoreManagerWrapper7, str);
                if (!((SingleEmitter) this.first).isDisposed()) {
                    ((SingleEmitter) this.first).onSuccess(((Logger2) this.second).format(this.third));
                }
                return UnitValue.INSTANCE;
            case 9:
                Player player = (Player) input;
                Intrinsics.checkNotNullParameter(player, str2);
                // The listener is added before the media source is set, so it already receives the
                // state changes that the new source causes.
                player.addListener((PlayerStateListener) this.first);
                MediaRequestBuilder mediaRequestBuilder = ((DefaultVideoPlayerView) this.second).logger;
                // The URI comes from the icon source through SharedUtils.toUri. The three request
                // options are read from the view's logger field at each invoke, so a change to
                // them takes effect on the next player handed in.
                player.setMediaSource(new MediaSource(SharedUtils.toUri((AbstractConfig3) this.third), mediaRequestBuilder.primaryOption, mediaRequestBuilder.secondaryOption, NoOpSink.NO_OP, mediaRequestBuilder.extraOption, null, 1048576, null), true, true);
                return UnitValue.INSTANCE;
            case 10:
                LSCoreManagerWrapper lSCoreManagerWrapper8 = (LSCoreManagerWrapper) input;
                Intrinsics.checkNotNullParameter(lSCoreManagerWrapper8, str);
                if (!((SingleEmitter) this.first).isDisposed()) {
                    ((SingleEmitter) this.first).onSuccess(((Converter) this.second).convert(this.third));
                }
                return UnitValue.INSTANCE;
            case 11:
                LensesBase lensesBase = (LensesBase) input;
                Intrinsics.checkNotNullParameter(lensesBase, "action");
                Iterable<AbstractConfig3> items = lensesBase.getItems();
                // Kotlin's collectionSizeOrDefault presizes the list to the item count when items
                // is a Collection, and to 10 otherwise.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                int i = 0;
                for (AbstractConfig3 iconSource : items) {
                    int i2 = i + 1;
                    // The index wraps negative only after Integer.MAX_VALUE items. That case
                    // throws through throwIndexOverflow rather than building preset ids from
                    // negative numbers.
                    if (i < 0) {
                        ReactiveUtilsKt.throwIndexOverflow();
                        throw null;
                    }
                    // Each item gets its position both as its id string and as its index. Three
                    // items yield ids "0", "1" and "2" with positions 0, 1 and 2.
                    arrayList.add(new PresetImage(new LensId(String.valueOf(i)), EmptyLensEvent.EMPTY, iconSource, i));
                    i = i2;
                }
                Observable mapped = ((Observable) this.first).map(SwitchedFunction.OP_15);
                Intrinsics byVisibleTo;
                // The first matching subtype of the action picks the query class, and all of them
                // get 15 and the mapped observable. Any other LensesBase subtype throws
                // NoWhenBranchMatchedException.
                if (lensesBase instanceof AllMediaState) {
                    byVisibleTo = new AllMedia(15, mapped);
                } else if (lensesBase instanceof ImagesWithFacesAndVideos) {
                    byVisibleTo = new ImagesWithFacesAndVideos2(15, mapped);
                } else if (lensesBase instanceof LensImages) {
                    byVisibleTo = new PagedAll(15, mapped);
                } else if (lensesBase instanceof ImagesWithFaces) {
                    byVisibleTo = new WithFaces(15, mapped);
                } else if (lensesBase instanceof Videos) {
                    byVisibleTo = new VideosState(15, mapped);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                // The loaded media is turned into a state with the preset list, then combined
                // through SelectMediaReducer with the latest value of the third observable.
                // combineLatest emits only after both sources have emitted once. An error becomes
                // a Signal built from the action's settings, and blockingFirst holds the calling
                // thread until that first value arrives.
                return CodecUtils.combineLatest(((LensOutputsRepository) this.second).mediaRepository.load(byVisibleTo).map(new CallbackDispatcher(lensesBase, arrayList)), (Observable) this.third, SelectMediaReducer.INSTANCE).onErrorReturn(new Signal(lensesBase.getSettings(), null, null, false, 14)).blockingFirst();
            case 12:
                LSCoreManagerWrapper lSCoreManagerWrapper9 = (LSCoreManagerWrapper) input;
                Intrinsics.checkNotNullParameter(lSCoreManagerWrapper9, str);
                if (!((SingleEmitter) this.first).isDisposed()) {
                    ((SingleEmitter) this.first).onSuccess(((Logger2) this.second).format(this.third));
                }
                return UnitValue.INSTANCE;
            case 13:
                LSCoreManagerWrapper lSCoreManagerWrapper10 = (LSCoreManagerWrapper) input;
                Intrinsics.checkNotNullParameter(lSCoreManagerWrapper10, str);
                if (!((SingleEmitter) this.first).isDisposed()) {
                    ((SingleEmitter) this.first).onSuccess(((Logger2) this.second).formatDetailed(this.third));
                }
                return UnitValue.INSTANCE;
            case 14:
                LSCoreManagerWrapper lSCoreManagerWrapper11 = (LSCoreManagerWrapper) input;
                Intrinsics.checkNotNullParameter(lSCoreManagerWrapper11, str);
                if (!((SingleEmitter) this.first).isDisposed()) {
                    ((SingleEmitter) this.first).onSuccess(((Mapper) this.second).map(this.third));
                }
                return UnitValue.INSTANCE;
            case 15:
                LSCoreManagerWrapper lSCoreManagerWrapper12 = (LSCoreManagerWrapper) input;
                Intrinsics.checkNotNullParameter(lSCoreManagerWrapper12, str);
                // The dispatch runs before onSuccess, so the subscriber is notified only after the
                // callback has returned. An exception from dispatch leaves the emitter
                // uncompleted.
                if (!((SingleEmitter) this.first).isDisposed()) {
                    ((TrackingCallback) this.second).dispatch(this.third);
                    ((SingleEmitter) this.first).onSuccess(UnitValue.INSTANCE);
                }
                return UnitValue.INSTANCE;
            case 16:
                LSCoreManagerWrapper lSCoreManagerWrapper13 = (LSCoreManagerWrapper) input;
                Intrinsics.checkNotNullParameter(lSCoreManagerWrapper13, str);
                if (!((SingleEmitter) this.first).isDisposed()) {
                    ((SingleEmitter) this.first).onSuccess(((Logger2) this.second).formatDetailed(this.third));
                }
                return UnitValue.INSTANCE;
            case 17:
                LSCoreManagerWrapper lSCoreManagerWrapper14 = (LSCoreManagerWrapper) input;
                Intrinsics.checkNotNullParameter(lSCoreManagerWrapper14, str);
                if (!((SingleEmitter) this.first).isDisposed()) {
                    ((SingleEmitter) this.first).onSuccess(((ListAdapter) this.second).convertAll(this.third));
                }
                return UnitValue.INSTANCE;
            case 19:
                LSCoreManagerWrapper lSCoreManagerWrapper15 = (LSCoreManagerWrapper) input;
                Intrinsics.checkNotNullParameter(lSCoreManagerWrapper15, str);
                if (!((SingleEmitter) this.first).isDisposed()) {
                    ((SingleEmitter) this.first).onSuccess(((Logger2) this.second).formatDetailed(this.third));
                }
                return UnitValue.INSTANCE;
            case 20:
                LSCoreManagerWrapper lSCoreManagerWrapper16 = (LSCoreManagerWrapper) input;
                Intrinsics.checkNotNullParameter(lSCoreManagerWrapper16, str);
                if (!((SingleEmitter) this.first).isDisposed()) {
                    ((SingleEmitter) this.first).onSuccess(((Logger2) this.second).formatDetailed(this.third));
                }
                return UnitValue.INSTANCE;
            case 21:
                LensCallback2 useCase = (LensCallback2) input;
                Intrinsics.checkNotNullParameter(useCase, "cameraUseCase");
                // Every invoke builds a new session: the given use case, the component's core
                // provider and reporters, the stored repository and resolver, and both
                // Clock.INSTANCE and SystemClock2.INSTANCE as its time sources.
                return new CameraSession(useCase, ((DefaultLensesComponent) this.first).getLensCoreProvider(), (LensRepository) this.second, (LensResolver) this.third, ((DefaultLensesComponent) this.first).getOperationMetricEventReporter(), ((DefaultLensesComponent) this.first).getBusinessMetricsReporter(), Clock.INSTANCE, SystemClock2.INSTANCE);
            case 23:
                LSCoreManagerWrapper lSCoreManagerWrapper18 = (LSCoreManagerWrapper) input;
                Intrinsics.checkNotNullParameter(lSCoreManagerWrapper18, str);
                if (!((SingleEmitter) this.first).isDisposed()) {
                    ((SingleEmitter) this.first).onSuccess(((Logger2) this.second).format(this.third));
                }
                return UnitValue.INSTANCE;
            case 25:
                LSCoreManagerWrapper lSCoreManagerWrapper19 = (LSCoreManagerWrapper) input;
                Intrinsics.checkNotNullParameter(lSCoreManagerWrapper19, str);
                if (!((SingleEmitter) this.first).isDisposed()) {
                    ((SingleEmitter) this.first).onSuccess(((Formatter) this.second).format(this.third));
                }
                return UnitValue.INSTANCE;
            case 26:
                LSCoreManagerWrapper lSCoreManagerWrapper20 = (LSCoreManagerWrapper) input;
                Intrinsics.checkNotNullParameter(lSCoreManagerWrapper20, str);
                if (!((SingleEmitter) this.first).isDisposed()) {
                    ((SingleEmitter) this.first).onSuccess(((Logger2) this.second).format(this.third));
                }
                return UnitValue.INSTANCE;
            case 28:
                LSCoreManagerWrapper lSCoreManagerWrapper22 = (LSCoreManagerWrapper) input;
                Intrinsics.checkNotNullParameter(lSCoreManagerWrapper22, str);
                if (!((SingleEmitter) this.first).isDisposed()) {
                    ((SingleEmitter) this.first).onSuccess(((Mapper) this.second).mapDetailed(this.third));
                }
                return UnitValue.INSTANCE;
            // Among the kinds the constructors here set, only 29 has no case of its own and
            // reaches this branch, which completes the emitter with mapper.mapDetailed(third), as
            // kind 28 does.
            default:
                LSCoreManagerWrapper lSCoreManagerWrapper23 = (LSCoreManagerWrapper) input;
                Intrinsics.checkNotNullParameter(lSCoreManagerWrapper23, str);
                if (!((SingleEmitter) this.first).isDisposed()) {
                    ((SingleEmitter) this.first).onSuccess(((Mapper) this.second).mapDetailed(this.third));
                }
                return UnitValue.INSTANCE;
        }
    }
}
