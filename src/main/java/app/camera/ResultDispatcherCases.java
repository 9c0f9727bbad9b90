/*
 * Serves many single-method callbacks from one class. The kind field picks the branch in map and
 * test, while dispatch, read, createReaders, readVersion, reduce, release and accept ignore it.
 * Most map branches turn one upstream value into zero or one downstream value: they wrap it in a
 * single-value stream or event source, or return the shared empty one, so downstream code never
 * sees null for an absent value. reduce keeps a running start-button result, and readVersion reads
 * from a Context which package installed the app.
 */
package app.camera;

// Moved out of ResultDispatcher.java (stays on build/excluded.txt): map's kinds but 20, 22 and 24, test's kinds
// 14 and 25 and its default, and dispatch, read, createReaders, readVersion, reduce, release and accept,
// with the imports only they use, since each needs names found nowhere in the tree (app.lenses' flow,
// button, load and lifecycle types, Appearance, ControlEvent, StartButtonResult; ValueFunction,
// ListenerGroup, FormatReaderFactory, TagDecoder, VersionComponent, ReportJson, DrmResources;
// exoplayer2.q_2.c_2, drm.d_2.b_2, HlsPlaylistTracker.a_2). The original class header is kept below
// as it was; apply stays in ResultDispatcher.java; the switches of map and test hold the moved cases.
import kotlin.NoWhenBranchMatchedException;
import android.content.Context;
import android.net.Uri;
import android.util.JsonReader;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoTimeoutException;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker;
import com.google.firebase.FirebaseCommonRegistrar;
import com.belrorix.camerakit.internal.CameraLogger;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.crashreport.ReportJson;
import app.eventstore.EventStore;
import app.extraction.FormatReader;
import app.extraction.FormatReaderFactories;
import app.extraction.FormatReaderFactory;
import app.functions.ValueFunction;
import app.lens2.AbstractComponent;
import app.lenses.ActivationFailed;
import app.lenses.ActivationResult;
import app.lenses.ActivationStarted;
import app.lenses.ActiveComponent;
import app.lenses.ActiveLensLifecycle;
import app.lenses.Appearance;
import app.lenses.AppearanceMode;
import app.lenses.BusyUpdate;
import app.lenses.ButtonModel;
import app.lenses.ButtonUpdate;
import app.lenses.ControlEvent;
import app.lenses.ConvertedEvent;
import app.lenses.DetailedLoadedState;
import app.lenses.DisposedControlEvent;
import app.lenses.EmptyEventSource;
import app.lenses.EmptyFlow;
import app.lenses.EmptyValueStream;
import app.lenses.EnabledUpdate;
import app.lenses.ErrorLensResult;
import app.lenses.EventConverters;
import app.lenses.FlowSources;
import app.lenses.Flows;
import app.lenses.HiddenButtonModel;
import app.lenses.IdleLoadState;
import app.lenses.ImmediateActivation;
import app.lenses.LensLifecycle;
import app.lenses.LensPair;
import app.lenses.LensPayloads;
import app.lenses.LensRef;
import app.lens2.LensResult;
import app.lenses.LoadCancelled;
import app.lenses.LoadIgnored;
import app.lenses.LoadResult;
import app.lenses.LoadSource;
import app.lenses.LoadState;
import app.lenses.LoadSucceeded;
import app.lenses.LoadedState;
import app.lenses.LoadedWithDetails;
import app.lenses.LoadingResult;
import app.lenses.LoadingUpdate;
import app.lenses.PausedTrackingRequest;
import app.lenses.ProcessingResult;
import app.lenses.ProcessingStarted;
import app.lenses.RawEvent;
import app.lenses.SingleEventSource;
import app.lenses.SingleValueStream;
import app.lenses.StartButtonResult;
import app.lenses.StateReducer;
import app.lenses.SuccessLensResult;
import app.lenses.TrackingRequest;
import app.lenses.ValueFilter;
import app.lenses.ValueHolder;
import app.lens2.ValueMapper;
import app.lenses.ValuePair;
import app.lenses.ValueStream;
import app.listeners.ListenerGroup;
import app.mediadrm.DrmResources;
import app.packets.PacketFormatReader;
import app.tags.TagDecoder;
import app.versions.VersionComponent;

public final class ResultDispatcher implements ValueFunction, EventStore.Step, ListenerGroup.Dispatch, com.google.android.exoplayer2.drm.d_2.b_2, FormatReaderFactory,
        TagDecoder.FrameFilter, HlsPlaylistTracker.a_2, VersionComponent.VersionReader, ReportJson.ValueReader, ValueMapper, ValueFilter, StateReducer {
    /**
     * Selects the branch in map and test; every kind they do not list falls to their default
     * branch.
     */
    public final int kind;

    /**
     * Ignores kind and, on each call, hands the given object, through its y method, a new
     * ExoPlaybackException made for an unexpected error and wrapping an ExoTimeoutException.
     */
    @Override
    public void dispatch(Object obj) {
        ((com.google.android.exoplayer2.q_2.c_2) obj).y(ExoPlaybackException.createForUnexpected(new ExoTimeoutException(1), 1003));
    }

    @Override
    public Object map(Object obj) {
        switch (this.kind) {
            case 12: {
                List list = (List) obj;
                // An empty list returns the shared empty flow without building a merge. Otherwise
                // every flow in the list is merged, and the merged flow is passed through
                // Flows.share.
                return list.isEmpty() ? EmptyFlow.INSTANCE : Flows.share(Flows.merge(FlowSources.fromList(list)));
            }
            case 13: {
                AbstractComponent component = (AbstractComponent) obj;
                ValueStream stream;
                // An active component yields one value, a holder of false; any other component
                // yields the shared empty stream.
                if (component instanceof ActiveComponent) {
                    ValueHolder holder = ValueHolder.of(Boolean.FALSE);
                    stream = new SingleValueStream<>(holder);
                } else {
                    stream = EmptyValueStream.INSTANCE;
                }
                return stream;
            }
            case 15:
                // The cast throws ClassCastException if the default converter returns anything
                // other than a ConvertedEvent.
                return (ConvertedEvent) EventConverters.DEFAULT.convert((RawEvent) obj);
            case 18: {
                ActivationResult result = (ActivationResult) obj;
                ButtonUpdate update;
                // A failed activation emits one update disabling the button, and a started
                // activation emits one update marking it loading. Any other result gives the
                // shared empty source.
                if (result instanceof ActivationFailed) {
                    update = new EnabledUpdate(false);
                } else if (result instanceof ActivationStarted) {
                    update = new LoadingUpdate(true);
                } else {
                    update = null;
                }
                Object source = null;
                if (update != null) {
                    source = new SingleEventSource<>(update);
                }
                return source == null ? EmptyEventSource.INSTANCE : source;
            }
            case 21: {
                LensLifecycle lifecycle = (LensLifecycle) obj;
                ValueStream stream;
                // An active lifecycle yields one pair of its first and second lens, in that order;
                // any other lifecycle yields nothing.
                if (lifecycle instanceof ActiveLensLifecycle) {
                    ActiveLensLifecycle active = (ActiveLensLifecycle) lifecycle;
                    LensRef first = active.getFirstLens();
                    LensRef second = active.getSecondLens();
                    LensPair pair = new LensPair(first, second);
                    stream = new SingleValueStream<>(pair);
                } else {
                    stream = EmptyValueStream.INSTANCE;
                }
                return stream;
            }
            case 23: {
                // The pair holds the model and whether it should be hidden.
                ValuePair pair = (ValuePair) obj;
                ButtonModel model = (ButtonModel) pair.first;
                // pair.second must be a non-null Boolean, since unboxing a null throws. True
                // replaces any model with the shared hidden model, and false passes the model
                // through unchanged.
                return ((Boolean) pair.second).booleanValue() ? HiddenButtonModel.INSTANCE : model;
            }
            case 27: {
                LensResult result = (LensResult) obj;
                // Success and error results each give their own payload, with success checked
                // first. Any other LensResult gives the shared empty payload.
                return result instanceof SuccessLensResult ? ((SuccessLensResult) result).payload : result instanceof ErrorLensResult ? ((ErrorLensResult) result).payload : LensPayloads.EMPTY;
            }
            case 28: {
                LoadResult result = (LoadResult) obj;
                LoadState state;
                // Succeeded becomes a loaded state with the default source, and a result with
                // details becomes a detailed state carrying its label and description plus false.
                // Cancelled goes back to idle. Ignored emits nothing, giving the empty stream, and
                // any other subtype throws.
                if (result instanceof LoadSucceeded) {
                    state = new LoadedState(((LoadSucceeded) result).item, LoadSource.DEFAULT);
                } else if (result instanceof LoadedWithDetails) {
                    LoadedWithDetails details = (LoadedWithDetails) result;
                    state = new DetailedLoadedState(details.item, LoadSource.DEFAULT, details.label, details.description, false);
                } else if (result instanceof LoadCancelled) {
                    state = IdleLoadState.INSTANCE;
                } else {
                    if (!(result instanceof LoadIgnored)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    state = null;
                }
                Object stream = null;
                if (state != null) {
                    stream = new SingleValueStream<>(state);
                }
                return stream == null ? EmptyValueStream.INSTANCE : stream;
            }
            default: {
                ProcessingResult result = (ProcessingResult) obj;
                BusyUpdate update;
                // Only a processing start emits a busy update set to true; every other result,
                // including later stages, gives the shared empty source.
                if (result instanceof ProcessingStarted) {
                    update = new BusyUpdate(true);
                } else {
                    update = null;
                }
                Object source = null;
                if (update != null) {
                    source = new SingleEventSource<>(update);
                }
                return source == null ? EmptyEventSource.INSTANCE : source;
            }
        }
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        // Ignores kind; every instance reads the same record shape.
        return ReportJson.readRecord(jsonReader);
    }

    public boolean test(Object obj) {
        switch (this.kind) {
            case 14:
                // Keeps every control event except disposed ones.
                return !(((ControlEvent) obj) instanceof DisposedControlEvent);
            case 25:
                // Objects.equals makes a null mode compare unequal instead of throwing, so
                // appearances without a mode are dropped.
                return Objects.equals(((Appearance) obj).getMode(), AppearanceMode.DEFAULT);
            default:
                return Objects.equals(((Appearance) obj).getMode(), AppearanceMode.DEFAULT);
        }
    }

    @Override
    public FormatReader[] createReaders() {
        // Returns a new array with a new reader on each call, whatever the kind.
        return new FormatReader[]{new PacketFormatReader(0)};
    }

    @Override
    public FormatReader[] createReaders(Uri uri, Map map) {
        // Passes this factory, the URI and the map to FormatReaderFactories.createFor, which
        // chooses the readers.
        return FormatReaderFactories.createFor(this, uri, map);
    }

    @Override
    public String readVersion(Object obj) {
        Context context = (Context) obj;
        // getInstallerPackageName returns null when no installer is recorded. That case gives an
        // empty string; otherwise the name goes through safeValue before it is returned.
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installerPackageName != null ? FirebaseCommonRegistrar.safeValue(installerPackageName) : "";
    }

    @Override
    public Object reduce(Object obj, Object obj2) {
        StartButtonResult previous = (StartButtonResult) obj;
        StartButtonResult current = (StartButtonResult) obj2;
        // Keeps the previous result only when it was an ImmediateActivation and the new one equals
        // LoadingResult.INSTANCE, logging a debug line. Every other pair returns the new result.
        // Example: ImmediateActivation then Loading stays ImmediateActivation, while Loading then
        // ImmediateActivation gives ImmediateActivation.
        if (previous instanceof ImmediateActivation && Objects.equals(current, LoadingResult.INSTANCE)) {
            CameraLogger.INSTANCE.debug("StartButtonImmediateActivationResultTransformer");
        } else {
            previous = current;
        }
        return previous;
    }

    @Override
    public void release() {
        // Ignores kind and hands the release straight to DrmResources.
        DrmResources.release();
    }

    @Override
    public boolean accept(int i, int i2, int i3, int i4, int i5) {
        // Returns false for every five arguments, whatever the kind.
        return false;
    }
}
