/*
 * Runs one of several unrelated jobs chosen by taskId, on the target object the matching
 * constructor stored. Each constructor fixes one id for one target type, so the casts in getValue2
 * and buildStream match what was stored. getValue2 handles the plain jobs itself: starting a
 * thread, building a lens-core audio processor or core handle, or making a MediaStore image Uri.
 * For the stream ids (18, 23, 24, 27, 28) it delegates to buildStream. Any id without a branch
 * ends in an IllegalStateException that names the id.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;



import com.looksery.sdk.LSCoreManagerWrapper;
import com.belrorix.lenses.camera.carousel.CarouselListView;
import com.belrorix.lenses.camera.carousel.DefaultCarouselView;
import com.belrorix.lenses.camera.arbar.DefaultArBarItemView;
import com.belrorix.lenses.camera.arbar.DefaultArBarView;
import com.belrorix.lenses.camera.arbar.NgsArBarView;
import com.belrorix.lenses.camera.carousel.locked.button.DefaultLockedButtonView;
import com.belrorix.lenses.camera.carousel.locked.cta.DefaultLockedCtaView;

import java.util.ArrayList;
import java.util.Objects;

// Its ids 0-6, 8, 9, 11, 13, 14, 17, 19, 22, 25, 26 and 29, their constructors, buildStream and the
// imports only they use were moved, with their lines, to MultiTaskCases.java (stays on
// build/excluded.txt): each needs classes found nowhere in the tree (InternalDebugView, n9_2,
// LensStateModel, MediaUriQuery, CollectedSource, OverlayModel ...). This file keeps ids 7, 10,
// 15 and 16, and id 18 (OutputBinding's outputs, with buildStream's case for it), and id 12
// (the lens core's audio processor; FrameProcessorFactory is LazyHolder4, LensFrameProcessor
// AudioEffectProcessor, FrameCounter BooleanHolder, ValueHolder LazyValue2, FrameState ChunkState),
// ids 23 and 24 (the AR bars' clicks; the click mappers are ArBarClickMapper, hp2 Observable, xc3
// Subscribable2) and ids 27 and 28 (the locked button's and locked CTA's view events;
// ViewEvents.attachments is the view's ViewAttachObservable with attached true), and id 30
// (ComponentRegistry's lazy scheduler, written, its body being found nowhere).
// Move an id back with its constructor.

// One lambda body per taskId; target is the object the selected body works on.
public final class MultiTask extends RenderableLambda implements ValueSupplier4 {
    /**
     * Final and set only by the constructors, so an instance always takes the same branch in both
     * switches.
     */
    public final int taskId;
    /**
     * Typed Object, so each branch casts it back; the constructor pairing is what keeps those
     * casts from throwing ClassCastException.
     */
    public final Object target;

    /**
     * Builds the stream for ids 18, 23, 24, 27 and 28 (the other stream ids were moved to MultiTaskCases.java).
     */
    public Observable buildStream() {
        // Only the five stream ids have cases here; getValue2 calls this only for them, and any
        // other id falls through to the throw below.
        switch (this.taskId) {
            case 18:
                {
                    OutputBinding model = (OutputBinding) this.target;
                    // The stream comes from the model's own inputs, passed through x0 with a
                    // FlowLambda bound to the same model.
                    return model.inputs.x0(new FlowLambda(model)).u0().E0();
                }
            case 23:
                {
                    DefaultArBarItemView scan = ((DefaultArBarView) this.target).scanItem;
                    // Each item view must be set on the bar before getValue2 runs, not when this
                    // task is built; an unset one throws UninitializedPropertyAccessException
                    // naming that property ("scan", "lenses" and so on).
                    if (scan == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("scan");
                        throw null;
                    }
                    // Each item's click stream is passed through r0 with its own ArBarClickMapper
                    // constant, so emissions from the joined stream still tell which item was
                    // clicked.
                    Observable scanClicks = new ViewEventStream(scan, 0).r0(ArBarClickMapper.SCAN);
                    DefaultArBarItemView lenses = ((DefaultArBarView) this.target).lensesItem;
                    if (lenses == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lenses");
                        throw null;
                    }
                    Observable lensesClicks = new ViewEventStream(lenses, 0).r0(ArBarClickMapper.LENSES);
                    DefaultArBarItemView explorer = ((DefaultArBarView) this.target).explorerItem;
                    if (explorer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("explorer");
                        throw null;
                    }
                    Observable explorerClicks = new ViewEventStream(explorer, 0).r0(ArBarClickMapper.EXPLORER);
                    DefaultArBarItemView create = ((DefaultArBarView) this.target).createItem;
                    if (create == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("create");
                        throw null;
                    }
                    // The four tagged streams go in one array; the identity function leaves each
                    // source as it is, and the 4 passed to x equals the number of sources.
                    return Observable.I(new Subscribable2[]{scanClicks, lensesClicks, explorerClicks, new ViewEventStream(create, 0).r0(ArBarClickMapper.CREATE)})
                            .x((IoFunction) Functions.IDENTITY, false, 4, Flowable.BUFFER_SIZE);
                }
            case 24:
                {
                    // One slot per button: scan, browse, explorer, create and close, filled in
                    // that order.
                    Subscribable2[] clicks = new Subscribable2[5];
                    TextView scan = ((NgsArBarView) this.target).scanButton;
                    if (scan == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("scan");
                        throw null;
                    }
                    // The browse button below is tagged LENSES, the same constant as the lenses
                    // item in case 23.
                    clicks[0] = new ViewEventStream(scan, 0).r0(ArBarClickMapper.SCAN);
                    TextView browse = ((NgsArBarView) this.target).browseButton;
                    if (browse == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("browse");
                        throw null;
                    }
                    clicks[1] = new ViewEventStream(browse, 0).r0(ArBarClickMapper.LENSES);
                    TextView explorer = ((NgsArBarView) this.target).explorerButton;
                    if (explorer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("explorer");
                        throw null;
                    }
                    clicks[2] = new ViewEventStream(explorer, 0).r0(ArBarClickMapper.EXPLORER);
                    TextView create = ((NgsArBarView) this.target).createButton;
                    if (create == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("create");
                        throw null;
                    }
                    Observable createClicks = new ViewEventStream(create, 0);
                    NgsArBarView view = (NgsArBarView) this.target;
                    // Unlike the other buttons, create clicks are mapped by an ArBarClickMapper
                    // instance bound to this view rather than by a shared constant.
                    clicks[3] = createClicks.r0(new ArBarClickMapper(view));
                    AppCompatImageView close = ((NgsArBarView) this.target).closeButton;
                    if (close == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("close");
                        throw null;
                    }
                    // Only this bar has a close button, an image view rather than a TextView.
                    clicks[4] = new ViewEventStream(close, 0).r0(ArBarClickMapper.CLOSE);
                    // The 5 passed to x equals the array's length, just as 4 matches the four
                    // sources in case 23.
                    return Observable.I(clicks).x((IoFunction) Functions.IDENTITY, false, 5, Flowable.BUFFER_SIZE);
                }
            case 27:
                {
                    // The true flag is passed with the locked button view; the locked CTA case
                    // below builds its stream the same way.
                    Observable attachments = new ViewAttachObservable((DefaultLockedButtonView) this.target, true);
                    DefaultLockedButtonView view = (DefaultLockedButtonView) this.target;
                    Observable mapped = attachments.x0(new ViewLambdas(view));
                    DefaultLockedButtonView view1 = (DefaultLockedButtonView) this.target;
                    ViewCallbacks callback = new ViewCallbacks(view1);
                    ValueConsumer<Object> ignoreConsumer = Functions.EMPTY_CONSUMER;
                    Action ignoreAction = Functions.EMPTY_ACTION;
                    // ViewCallbacks bound to the view is the only real handler passed to u; the
                    // other three arguments are the library's empty consumer and actions.
                    return mapped.u(callback, ignoreConsumer, ignoreAction, ignoreAction).u0().E0();
                }
            case 28:
                {
                    Observable attachments = new ViewAttachObservable((DefaultLockedCtaView) this.target, true);
                    DefaultLockedCtaView view = (DefaultLockedCtaView) this.target;
                    // Same pipeline as the locked button, without the u stage and its
                    // ViewCallbacks.
                    return attachments.x0(new ViewLambdas(view)).u0().E0();
                }
        }
        throw new IllegalStateException("MultiTask id " + this.taskId);
    }

    @Override
    public Object getValue2() {
        // Ids 7 and 10 return a value only to signal completion; the others return what they
        // build.
        switch (this.taskId) {
            case 7:
                ((LooperThread) this.target).start();
                // Starting the thread yields nothing, so the shared UnitValue stands in as the
                // result.
                return UnitValue.INSTANCE;
            case 10:
                // Unlike id 7, the start goes through LensThread's static helper rather than a
                // direct start() call.
                LensThread.startThread((LensThread) this.target);
                return UnitValue.INSTANCE;
            case 12:
                {
                    // Each call builds fresh holders: state starts as a new ChunkState, bytes as
                    // an empty array, and the counter at 0. Processors from separate calls
                    // therefore share none of this state.
                    LazyValue2 frameState = new LazyValue2<>();
                    frameState.value = new ChunkState();
                    LazyValue2 frameBytes = new LazyValue2<>();
                    frameBytes.value = new byte[0];
                    BooleanHolder counter = new BooleanHolder(0);
                    LazyHolder4 factory = (LazyHolder4) this.target;
                    LensCore config = factory.source;
                    // The factory is passed twice over: its source becomes the processor's
                    // LensCore, and the factory itself goes in as its own argument.
                    AudioEffectProcessor processor = new AudioEffectProcessor(config, counter, factory, frameState, frameBytes);
                    Intrinsics.stringPlus("Created: ", processor);
                    Intrinsics.checkNotNullParameter("DefaultLensCore", "tag");
                    return processor;
                }
            case 15:
                {
                    // The handle gets the holder's core and a starting Integer of 0.
                    LensCore config = ((LazyHolder5) this.target).core;
                    Integer integer = 0;
                    LensCoreHandle handle = new LensCoreHandle(config, integer);
                    Intrinsics.stringPlus("Created: ", handle);
                    Intrinsics.checkNotNullParameter("DefaultLensCore", "tag");
                    return handle;
                }
            case 16:
                {
                    // The cast goes through DefaultMediaItem, so any other MediaItem
                    // implementation throws ClassCastException here.
                    long id = ((DefaultMediaItem) (MediaItem) this.target).id;
                    // The id is appended as one path segment; for example, id 42 gives the
                    // external images content Uri followed by /42.
                    Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath(String.valueOf(id))
                            .build();
                    Intrinsics.checkNotNullExpressionValue(uri, "EXTERNAL_CONTENT_URI.buildUpon()\n        .appendPath(id.toString())\n        .build()");
                    return uri;
                }
            // The five stream cases just hand over buildStream's Observable as this Object result.
            case 18:
                return buildStream();
            case 23:
                return buildStream();
            case 24:
                return buildStream();
            case 27:
                return buildStream();
            case 28:
                return buildStream();
            case 30:
                // Missing from the first commit (ComponentRegistry makes this id's MultiTask, whose body is
                // found nowhere): the scheduler the lens downloader runs its downloads on, taken from its
                // SchedulerProvider2. Which of the provider's schedulers it was can't be read; the
                // background one is taken.
                return ((ComponentRegistry) this.target).network.getBackgroundScheduler();
        }
        // The other ids were moved with their lines to MultiTaskCases.java, so no other id is built.
        throw new IllegalStateException("MultiTask id " + this.taskId);
    }

    /**
     * Like each constructor, this passes 0 to RenderableLambda and fixes the id for its target
     * type.
     */
    public MultiTask(ComponentRegistry registry) {
        super(0);
        this.taskId = 30;
        this.target = registry;
    }

    /**
     * The Uri branch later needs this item to be a DefaultMediaItem.
     */
    public MultiTask(MediaItem item) {
        super(0);
        this.taskId = 16;
        this.target = item;
    }

    public MultiTask(LooperThread thread) {
        super(0);
        this.taskId = 7;
        this.target = thread;
    }

    /**
     * This factory serves both as the processor's LensCore source and as its factory argument.
     */
    public MultiTask(LazyHolder4 factory) {
        super(0);
        this.taskId = 12;
        this.target = factory;
    }

    public MultiTask(LazyHolder5 holder) {
        super(0);
        this.taskId = 15;
        this.target = holder;
    }

    public MultiTask(OutputBinding model) {
        super(0);
        this.taskId = 18;
        this.target = model;
    }

    public MultiTask(LensThread thread) {
        super(0);
        this.taskId = 10;
        this.target = thread;
    }

    /**
     * The bar's four item views may still be unset at this point; they are read only when
     * getValue2 runs.
     */
    public MultiTask(DefaultArBarView view) {
        super(0);
        this.taskId = 23;
        this.target = view;
    }

    /**
     * As with DefaultArBarView, all five buttons must be set by the time getValue2 runs.
     */
    public MultiTask(NgsArBarView view) {
        super(0);
        this.taskId = 24;
        this.target = view;
    }

    public MultiTask(DefaultLockedButtonView view) {
        super(0);
        this.taskId = 27;
        this.target = view;
    }

    public MultiTask(DefaultLockedCtaView view) {
        super(0);
        this.taskId = 28;
        this.target = view;
    }

}
