package app.camera;

import kotlin.NoWhenBranchMatchedException;
import android.content.Context;
import android.database.Cursor;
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
import app.lenses.DismissCommand;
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
import app.lenses.NoOpCommand;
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

// Each instance serves as one small function; kind selects which one.
public final class ResultDispatcher implements ValueFunction, EventStore.Step, ListenerGroup.Dispatch, com.google.android.exoplayer2.drm.d_2.b_2, FormatReaderFactory,
        TagDecoder.FrameFilter, HlsPlaylistTracker.a_2, VersionComponent.VersionReader, ReportJson.ValueReader, ValueMapper, ValueFilter, StateReducer {
    public static final ResultDispatcher CASE_0 = new ResultDispatcher(0);
    public static final ResultDispatcher CASE_3 = new ResultDispatcher(3);
    public static final ResultDispatcher CASE_5 = new ResultDispatcher(5);
    public static final ResultDispatcher CASE_6 = new ResultDispatcher(6);
    public static final ResultDispatcher CASE_7 = new ResultDispatcher(7);
    public static final ResultDispatcher CASE_8 = new ResultDispatcher(8);
    public static final ResultDispatcher CASE_10 = new ResultDispatcher(10);
    public static final ResultDispatcher CASE_12 = new ResultDispatcher(12);
    public static final ResultDispatcher CASE_13 = new ResultDispatcher(13);
    public static final ResultDispatcher CASE_14 = new ResultDispatcher(14);
    public static final ResultDispatcher CASE_15 = new ResultDispatcher(15);
    public static final ResultDispatcher CASE_16 = new ResultDispatcher(16);
    public static final ResultDispatcher CASE_17 = new ResultDispatcher(17);
    public static final ResultDispatcher CASE_18 = new ResultDispatcher(18);
    public static final ResultDispatcher CASE_19 = new ResultDispatcher(19);
    public static final ResultDispatcher CASE_20 = new ResultDispatcher(20);
    public static final ResultDispatcher CASE_21 = new ResultDispatcher(21);
    public static final ResultDispatcher CASE_22 = new ResultDispatcher(22);
    public static final ResultDispatcher CASE_23 = new ResultDispatcher(23);
    public static final ResultDispatcher CASE_24 = new ResultDispatcher(24);
    public static final ResultDispatcher CASE_25 = new ResultDispatcher(25);
    public static final ResultDispatcher CASE_26 = new ResultDispatcher(26);
    public static final ResultDispatcher CASE_27 = new ResultDispatcher(27);
    public static final ResultDispatcher CASE_28 = new ResultDispatcher(28);
    public static final ResultDispatcher CASE_29 = new ResultDispatcher(29);
    /**
     * Fixed at construction. Methods with a switch pick their branch from it, and methods without
     * one ignore it.
     */
    public final int kind;

    public ResultDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public void dispatch(Object obj) {
        ((com.google.android.exoplayer2.q_2.c_2) obj).y(ExoPlaybackException.createForUnexpected(new ExoTimeoutException(1), 1003));
    }

    @Override
    public Object apply(Object obj) {
        // Kind 0 always yields null. Every other kind reads column 0 of the next row as a long.
        switch (this.kind) {
            case 0:
                return null;
            default: {
                Cursor cursor = (Cursor) obj;
                // moveToNext advances the cursor, so repeated calls walk through successive rows.
                // Once the rows are used up, or the cursor is empty, the result is null.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
            }
        }
    }

    @Override
    public Object map(Object obj) {
        switch (this.kind) {
            case 12: {
                List list = (List) obj;
                // An empty list short-circuits to the shared empty flow. Otherwise every source in
                // the list is merged into one flow, which is then passed to Flows.share.
                return list.isEmpty() ? EmptyFlow.INSTANCE : Flows.share(Flows.merge(FlowSources.fromList(list)));
            }
            case 13: {
                AbstractComponent component = (AbstractComponent) obj;
                ValueStream stream;
                // An active component emits a single false. Any other component emits nothing.
                if (component instanceof ActiveComponent) {
                    ValueHolder holder = ValueHolder.of(Boolean.FALSE);
                    stream = new SingleValueStream<>(holder);
                } else {
                    stream = EmptyValueStream.INSTANCE;
                }
                return stream;
            }
            case 15:
                return (ConvertedEvent) EventConverters.DEFAULT.convert((RawEvent) obj);
            case 18: {
                ActivationResult result = (ActivationResult) obj;
                ButtonUpdate update;
                // A failed activation disables the button and a started one shows loading. Other
                // results produce no update.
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
            case 20:
                return NoOpCommand.INSTANCE;
            case 21: {
                LensLifecycle lifecycle = (LensLifecycle) obj;
                ValueStream stream;
                // An active lifecycle emits its first and second lens as a pair, in that order.
                // Other lifecycles emit nothing.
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
            case 22:
                // A null input throws NullPointerException when it is unboxed.
                return !((Boolean) obj);
            case 23: {
                // The pair holds the model and whether it should be hidden.
                ValuePair pair = (ValuePair) obj;
                ButtonModel model = (ButtonModel) pair.first;
                // When the flag is true the shared hidden model replaces the given model entirely.
                return ((Boolean) pair.second).booleanValue() ? HiddenButtonModel.INSTANCE : model;
            }
            case 24:
                return DismissCommand.INSTANCE;
            case 27: {
                LensResult result = (LensResult) obj;
                // The payload is unwrapped from success and error results. Any other result maps
                // to the empty payload.
                return result instanceof SuccessLensResult ? ((SuccessLensResult) result).payload : result instanceof ErrorLensResult ? ((ErrorLensResult) result).payload : LensPayloads.EMPTY;
            }
            case 28: {
                LoadResult result = (LoadResult) obj;
                LoadState state;
                // Successful results emit a loaded state with the default source, and a cancelled
                // load returns to idle. An ignored load emits nothing, and any other result type
                // throws.
                if (result instanceof LoadSucceeded) {
                    state = new LoadedState(((LoadSucceeded) result).item, LoadSource.DEFAULT);
                } else if (result instanceof LoadedWithDetails) {
                    LoadedWithDetails details = (LoadedWithDetails) result;
                    // The label and description are carried over from the result. The source is
                    // always DEFAULT and the final flag is always false.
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
                // Only a processing-started result emits an update, always busy = true. This
                // branch never emits busy = false.
                ProcessingResult result = (ProcessingResult) obj;
                BusyUpdate update;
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
        return ReportJson.readRecord(jsonReader);
    }

    @Override
    public boolean test(Object obj) {
        // Kind 14 drops disposed events, kind 17 passes the boolean through (null throws on
        // unboxing), and kind 19 drops paused tracking requests. The remaining kinds pass only
        // appearances in DEFAULT mode.
        switch (this.kind) {
            case 14:
                return !(((ControlEvent) obj) instanceof DisposedControlEvent);
            case 17:
                return (Boolean) obj;
            case 19:
                return TrackingRequestFilter.INSTANCE.test(obj);
            case 25:
                return Objects.equals(((Appearance) obj).getMode(), AppearanceMode.DEFAULT);
            default:
                return Objects.equals(((Appearance) obj).getMode(), AppearanceMode.DEFAULT);
        }
    }

    @Override
    public FormatReader[] createReaders() {
        // A new reader is built on every call, so calls never share one.
        return new FormatReader[]{new PacketFormatReader(0)};
    }

    @Override
    public FormatReader[] createReaders(Uri uri, Map map) {
        return FormatReaderFactories.createFor(this, uri, map);
    }

    @Override
    public String readVersion(Object obj) {
        Context context = (Context) obj;
        // The installer name is null when the platform does not know the installer. In that case
        // the result is an empty string.
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installerPackageName != null ? FirebaseCommonRegistrar.safeValue(installerPackageName) : "";
    }

    @Override
    public Object reduce(Object obj, Object obj2) {
        StartButtonResult previous = (StartButtonResult) obj;
        StartButtonResult current = (StartButtonResult) obj2;
        if (previous instanceof ImmediateActivation && Objects.equals(current, LoadingResult.INSTANCE)) {
            CameraLogger.INSTANCE.debug("StartButtonImmediateActivationResultTransformer");
        } else {
            previous = current;
        }
        return previous;
    }

    @Override
    public void release() {
        // Releases the shared DRM resources, whatever the kind.
        DrmResources.release();
    }

    @Override
    public boolean accept(int i, int i2, int i3, int i4, int i5) {
        return false;
    }
}
