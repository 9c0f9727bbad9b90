package app.core;

// Moved out of ObjectRouter.java (stays on build/excluded.txt): every method of an interface found nowhere
// in the tree (MediaLoader.Callback, Binder, ExtractorProvider, Reporter.Listener, JsonParser.Reader, Marker:
// app.media, extractor, reporting, parsing and sync hold no such types), i.e. createDefaultExtractors,
// createExtensions, createBackends (kinds 5, 6 and its default), getMinSdkString, bindState, accept,
// createExtractorsFor and readJson; apply (Database.Transaction: kind 0 needs sync.Lock and Database.LOCK,
// its default needs reports.EventBatch and encoding.Encoder, all found nowhere); FilterSource, which no method
// of the class implements (createBackends returns the missing ExtractorFactory[], not Extractor2[]); apply2's
// kind 21
// (Result, with getValue, found nowhere)
// and its default, the lens selection reducer (SelectedLensState, CustomActionState and TagAction found
// nowhere; ActiveLensState has no such constructor, ActionBase2 is no ModelBase, CustomAction has no actionId,
// Observable has no static concat/first/firstOrNull over lists); test's kind 15 (LensEvent is no base of
// EmptyLensState2 or ItemSelected) and its default (Result, with isValid); with the constants of kinds 0,
// 15 and 21 and the imports only they use (kind 19, the CTA output to its view state, went back
// with ROUTER_28). The original class header is kept below as it was.
// (Kind 16, the camera stub in the composite view, went back with ROUTER_10 and its imports.)
// Renamed in the hub, as other hubs do: map is apply2 (IoFunction), matches is test (ItemPredicate),
// reduceLifecycle is combine (Combiner). Reading left for whoever brings a kind back: TagAction reads as
// SelectFirstLens (see its comment).
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.util.JsonReader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.belrorix.camerakit.internal.u2_2;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Map;
import app.lens2.ActionBase2;
import app.lens2.ActiveLensState;
import app.lens2.ComponentTask;
import app.lens2.CustomAction;
import app.lens2.CustomActionState;
import app.lens2.DeactivateEvent;
import app.lens2.DeactivatedTag;
import app.lens2.DefaultExtension;
import app.lens2.EmptyLensState2;
import app.lens2.EmptyObservable;
import app.lens2.EmptyObservable3;
import app.lens2.EventPayload;
import app.lens2.Extension;
import app.lens2.FilterSource;
import app.lens2.ItemSelected;
import app.lens2.Lens2;
import app.lens2.LensEvent;
import app.lens2.LensId;
import app.lens2.LensState2;
import app.lens2.ModelBase;
import app.lens2.Observable;
import app.lens2.Observable2;
import app.lens2.Result;
import app.lens2.SelectCustomAction;
import app.lens2.SelectLens;
import app.lens2.SelectedLensState;
import app.lens2.SingleValueSource;
import app.lens2.TagAction;
import app.media.Binder;
import app.media.Bindings;
import app.media.MediaLoader;
import dispatch.SharedUtils;
import encoding.Encoder;
import extractor.ExtractorFactory;
import extractor.ExtractorProvider;
import extractor.Extractors;
import jobs.Job;
import parsing.JsonParser;
import reporting.Reporter;
import reports.EventBatch;
import segment.Segment;
import streams.BaseExtractor;
import sync.Lock;
import sync.Marker;

public final class ObjectRouter implements Database.Transaction, MediaLoader.Callback, Binder, ExtractorProvider, Reporter.Listener, JsonParser.Reader, Marker, Combiner, IoFunction, ItemPredicate, FilterSource, TriFunction {
    public static final ObjectRouter ROUTER_25 = new ObjectRouter(15);
    public static final ObjectRouter ROUTER_29 = new ObjectRouter(0);
    public static final ObjectRouter INSTANCE$2 = new ObjectRouter(21);

    private final ExtractorFactory[] createDefaultExtractors() {
        return Extractors.createDefault();
    }

    @Override
    public final Extension[] createExtensions() {
        return new Extension[]{new DefaultExtension()};
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    Throwable e = (Throwable) obj;
                    Lock lock = Database.LOCK;
                    // A lock timeout always surfaces as SynchronizationException, with the
                    // original cause kept.
                    throw new SynchronizationException("Timed out while trying to acquire the lock.", e);
                }
            default:
                {
                    EventBatch event = (EventBatch) obj;
                    // Encodes the batch and returns its UTF-8 bytes.
                    return Encoder.INSTANCE.encode(event).getBytes(Charset.forName("UTF-8"));
                }
        }
    }

    @Override
    public final Object apply2(Object obj) {
        switch (this.kind) {
            case 21:
                Result event = (Result) obj;
                Intrinsics.checkNotNullParameter(event, "event");
                EventPayload payload = (EventPayload) event.getValue();
                Observable2 source;
                // An event without a payload becomes an empty stream instead of a null item.
                if (payload == null) {
                    source = null;
                } else {
                    source = new SingleValueSource<>(payload);
                }
                return source == null ? EmptyObservable3.EMPTY : source;
            default:
                // Resolves the state's pending action to a state emitted at once, to nothing, or
                // to a worker request carrying a tag. Every state constructor here takes right
                // lenses before left.
                LensState2 state = (LensState2) obj;
                u2_2 external = u2_2.EXTERNAL;
                Intrinsics.checkNotNullParameter(state, "state");
                ModelBase action = state.action;
                // Deactivation is answered directly, keeping its own tag.
                if (action instanceof DeactivateEvent) {
                    return new ScalarSingle(new DeactivatedTag(((DeactivateEvent) action).tag));
                }
                // Tag of the request handed to the worker when no state can be emitted directly
                u2_2 tag;
                // ActionBase2 actions always go to the worker with their own tag.
                if (action instanceof ActionBase2) {
                    tag = ((ActionBase2) action).tag;
                } else if (action instanceof SelectLens) {
                    // After a schedule flip the result is tagged EXTERNAL whatever tag the
                    // selection carried. Without a flipped-on lens, the worker decides.
                    if (state.isScheduleFlipped) {
                        LensId flippedOnLensId = state.flippedOnLensId;
                        if (flippedOnLensId != null) {
                            return new ScalarSingle(new ActiveLensState(flippedOnLensId, state.rightLenses, state.leftLenses, state.customActions, state.getCameraFacing(), external));
                        }
                        return ComponentTask.createWorker(state, external);
                    }
                    // The removed-lens lookup is done first, because the fallback rules below
                    // depend on it.
                    Lens2 findByKey = SharedUtils.findByKey(state.removedLenses, ((SelectLens) action).lensId);
                    // A selected lens still present in either list is activated directly with the
                    // selection's tag.
                    if (SharedUtils.findByKey(Observable.concat(state.leftLenses, state.rightLenses), ((SelectLens) state.action).lensId) != null) {
                        return new ScalarSingle(new ActiveLensState(((SelectLens) state.action).lensId, state.rightLenses, state.leftLenses, state.customActions, state.getCameraFacing(), ((SelectLens) state.action).tag));
                    }
                    // With favourites in the carousel and new lenses added, an invisible selection
                    // always goes to the worker.
                    if (!state.favoritesInCarouselEnabled || !state.newLensesAdded) {
                        // A removed lens with no left lenses falls back to the first right lens.
                        // An invisible lens that was never removed is ignored.
                        if (findByKey != null && state.leftLenses.isEmpty() && !state.rightLenses.isEmpty()) {
                            return new ScalarSingle(new SelectedLensState(Observable.first(state.rightLenses).lensId, state.rightLenses, state.leftLenses, state.customActions, state.getCameraFacing(), ((SelectLens) state.action).tag));
                        }
                        if (findByKey == null) {
                            return EmptyObservable3.EMPTY;
                        }
                    }
                    tag = ((SelectLens) state.action).tag;
                } else if (action instanceof TagAction) {
                    // Selects the first right lens. If there are no lenses at all nothing is
                    // emitted, and otherwise the worker handles it.
                    Lens2 firstLens = Observable.firstOrNull(state.rightLenses);
                    if (firstLens != null) {
                        return new ScalarSingle(new SelectedLensState(firstLens.lensId, state.rightLenses, state.leftLenses, state.customActions, state.getCameraFacing(), ((TagAction) state.action).tag));
                    }
                    if (state.allLenses.isEmpty()) {
                        return EmptyObservable3.EMPTY;
                    }
                    tag = ((TagAction) state.action).tag;
                } else if (action instanceof SelectCustomAction) {
                    List<CustomAction> collection = state.customActions;
                    boolean found = false;
                    // The custom action is selected directly only when its id appears in the list.
                    for (CustomAction customAction : collection) {
                        if (Intrinsics.areEqual(customAction.actionId, ((SelectCustomAction) state.action).actionId)) {
                            found = true;
                            break;
                        }
                    }
                    if (found) {
                        return new ScalarSingle(new CustomActionState(((SelectCustomAction) state.action).actionId, state.rightLenses, state.leftLenses, state.customActions, state.getCameraFacing(), ((SelectCustomAction) state.action).tag));
                    }
                    tag = ((SelectCustomAction) state.action).tag;
                } else if (action == null) {
                    return EmptyObservable3.EMPTY;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return ComponentTask.createWorker(state, tag);
        }
    }

    @Override
    public final ExtractorFactory[] createBackends() {
        switch (this.kind) {
            case 5:
                return createDefaultExtractors();
            case 6:
                return new ExtractorFactory[]{new Segment(0, null, null, Collections.emptyList())};
            default:
                return new ExtractorFactory[]{new BaseExtractor()};
        }
    }

    @Override
    public final String getMinSdkString(Object obj) {
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        // ApplicationInfo.minSdkVersion exists only from API 24. Below that, or without
        // application info, the empty string is returned.
        return (applicationInfo == null || Build.VERSION.SDK_INT < 24) ? "" : String.valueOf(applicationInfo.minSdkVersion);
    }

    @Override
    public final boolean test(Object obj) {
        boolean z;
        switch (this.kind) {
            case 15:
                LensEvent dashboardState = (LensEvent) obj;
                Intrinsics.checkNotNullParameter(dashboardState, "it");
                // Matches empty and item-selected events only.
                if (dashboardState instanceof EmptyLensState2 || (dashboardState instanceof ItemSelected)) {
                    z = true;
                } else {
                    z = false;
                }
                return z;
            default:
                Result action = (Result) obj;
                Intrinsics.checkNotNullParameter(action, "action");
                // Any other kind passes valid results only.
                return action.isValid();
        }
    }

    @Override
    public final void bindState(Object obj, Bindings bindings) {
        Job job = (Job) obj;
    }

    @Override
    public final void accept(Object obj) {
        ((com.google.android.exoplayer2.drm.c_2.a_2) obj).a();
    }

    @Override
    public final ExtractorFactory[] createExtractorsFor(Uri uri, Map map) {
        return Extractors.create(this, uri, map);
    }

    @Override
    public final Object readJson(JsonReader jsonReader) throws IOException {
        return JsonParser.parse(jsonReader);
    }
}
