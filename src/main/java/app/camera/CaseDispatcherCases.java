/*
 * Serves many single-method interfaces from one class, with the kind field, fixed at construction,
 * picking the branch that apply, map, test and createReaders run. One instance can be handed to
 * any place expecting one of the implemented interfaces, acting as a mapper in one place and a
 * filter in another. Unmatched kinds fall to a default branch in apply, map and createReaders, so
 * they still get a result rather than an error, and test returns true for every kind but 13. read,
 * reduce and areItemsSame ignore kind altogether.
 */
package app.camera;

// Moved out of CaseDispatcher.java (stays on build/excluded.txt): map's kinds 14, 16, 18, 20,
// 26, 28 and its default, test's kind 13, and apply, read, createReaders, reduce and areItemsSame, with
// the imports only they use, since each needs names found nowhere in the tree (app.lenses' Appearance,
// ExplorerEvent, LoadStatus, ButtonState, ListItem; ValueFunction, FormatReaderFactory,
// ReportJson, PayloadConverter, ItemDiff, ItemMatcher; DefaultExplorerButtonView; the gesture view id).
// The original class header is kept below as it was; the switches of map and test hold the moved cases.
import kotlin.NoWhenBranchMatchedException;
import android.database.Cursor;
import android.net.Uri;
import android.util.JsonReader;
import android.view.ViewGroup;

import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.protobuf.CodedOutputStream;
import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.lenses.camera.explorer.button.DefaultExplorerButtonView;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import app.containers.ContainerFormatReader;
import app.crashreport.ReportJson;
import app.eventstore.EventStore;
import app.extraction.FormatReader;
import app.extraction.FormatReaderFactories;
import app.extraction.FormatReaderFactory;
import app.functions.ValueFunction;
import app.lenses.Appearance;
import app.lenses.AppliedLensResult;
import app.lenses.ButtonState;
import app.lenses.ClassReferences;
import app.lenses.ClearedButtonState;
import app.lenses.EmptyEventSource;
import app.lenses.EmptyItemSet;
import app.lenses.EventSource;
import app.lenses.ExplorerCommand;
import app.lenses.ExplorerEvent;
import app.lenses.ExplorerHidden;
import app.lenses.ExplorerShown;
import app.lenses.FailedLensResult;
import app.lenses.HiddenAppearance;
import app.lenses.HideExplorerCommand;
import app.lenses.InitialButtonState;
import app.lenses.ItemDiff;
import app.lenses.ItemMatcher;
import app.lenses.ItemSets;
import app.lenses.KeyHolder;
import app.lens2.LensResult;
import app.lenses.ListItem;
import app.lenses.LoadStatus;
import app.lenses.NoTrackingRequest;
import app.lenses.ReadyStatus;
import app.lenses.ResultButtonState;
import app.lenses.ShowExplorerCommand;
import app.lenses.SingleEventSource;
import app.lenses.SingleValue;
import app.lenses.StateReducer;
import app.lenses.SurfaceTrackingRequest;
import app.lenses.TrackingRequest;
import app.lens2.TurnedOffState;
import app.lenses.ValueFilter;
import app.lens2.ValueMapper;
import app.lenses.VisibleAppearance;
import app.proto.ProtoMessage;
import app.streams.StreamFormatReader;
import app.transport.PayloadConverter;

public final class CaseDispatcher implements ValueFunction, EventStore.Step, FormatReaderFactory, ReportJson.ValueReader, PayloadConverter, ValueMapper, ValueFilter, StateReducer, ItemDiff, ItemMatcher {
    /**
     * Chooses the branch in apply, map, test and createReaders; it is final, so an instance's
     * behaviour never changes after construction.
     */
    public final int kind;

    public CaseDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return null;
            case 2:
                // True when the cursor holds at least one row; getCount does not move the cursor's
                // position.
                return Boolean.valueOf(((Cursor) obj).getCount() > 0);
            default: {
                // Serializes the message into a byte array of exactly its serialized size.
                ProtoMessage message = (ProtoMessage) obj;
                try {
                    // The encoder is bounded to exactly size bytes. A writeTo that writes fewer
                    // bytes leaves spaceLeft above zero and is rejected below: with size 5 and 3
                    // bytes written, spaceLeft is 2. Writing more than size makes the encoder
                    // throw an IOException, which the catch below rewraps.
                    int size = message.getSerializedSize();
                    byte[] bytes = new byte[size];
                    CodedOutputStream.ArrayEncoder output = new CodedOutputStream.ArrayEncoder(bytes, 0, size);
                    message.writeTo(output);
                    if (output.spaceLeft() != 0) {
                        throw new IllegalStateException("Did not write as much data as expected.");
                    }
                    return bytes;
                } catch (IOException e) {
                    // Turns the checked IOException into an unchecked one, so callers of apply
                    // never handle checked failures; the message supplies its own error text.
                    throw new RuntimeException(message.serializationErrorMessage("byte array"), e);
                }
            }
        }
    }

    @Override
    public Object map(Object obj) {
        switch (this.kind) {
            case 14:
                // Wraps the Boolean as a single value without checking it, so a null input is
                // wrapped as it is.
                return new SingleValue<>((Boolean) obj);
            case 16:
                return ((DefaultExplorerButtonView) obj).x;
            case 18: {
                ExplorerEvent event = (ExplorerEvent) obj;
                ExplorerCommand command;
                if (event instanceof ExplorerShown) {
                    // Shown events become a show command and hidden events a hide command, each
                    // emitted once through a single-event source. Any other event gives the shared
                    // empty source, so downstream never receives null.
                    command = ShowExplorerCommand.INSTANCE;
                } else if (event instanceof ExplorerHidden) {
                    command = HideExplorerCommand.INSTANCE;
                } else {
                    command = null;
                }
                EventSource source = null;
                if (command != null) {
                    source = new SingleEventSource<>(command);
                }
                return source == null ? EmptyEventSource.INSTANCE : source;
            }
            case 20:
                // findViewById returns null when the group holds no view with that id, and the
                // result is returned uncast.
                return ((ViewGroup) obj).findViewById(com.rendania.halftime.R.id.camerakit_lenses_gesture_view);
            case 26:
                return ((KeyHolder) obj).getKey();
            case 28: {
                Appearance appearance = (Appearance) obj;
                boolean hidden = false;
                // Visible gives false and hidden gives true; any other Appearance subtype throws
                // NoWhenBranchMatchedException instead of picking a value.
                if (!(appearance instanceof VisibleAppearance)) {
                    if (!(appearance instanceof HiddenAppearance)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    hidden = true;
                }
                return hidden;
            }
            default:
                // Unlike kind 28, an Appearance that is neither visible nor hidden gives false
                // here instead of throwing.
                return ((Appearance) obj) instanceof HiddenAppearance;
        }
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        // Ignores kind; every instance reads the same entry shape.
        return ReportJson.readEntry(jsonReader);
    }

    public boolean test(Object obj) {
        switch (this.kind) {
            case 13:
                // Only kind 13 filters, keeping just ReadyStatus values; the return after the
                // switch keeps everything for all other kinds.
                return ((LoadStatus) obj) instanceof ReadyStatus;
        }
        return true;
    }

    @Override
    public FormatReader[] createReaders() {
        switch (this.kind) {
            case 5:
                // Each call builds a new array holding a new reader, so no two callers share
                // reader state.
                return new FormatReader[]{new FlvExtractor()};
            case 6:
                return new FormatReader[]{new ContainerFormatReader()};
            default:
                return new FormatReader[]{new StreamFormatReader()};
        }
    }

    @Override
    public FormatReader[] createReaders(Uri uri, Map map) {
        // Passes this factory, the URI and the map to FormatReaderFactories.createFor, which
        // chooses the readers; kind is not read here.
        return FormatReaderFactories.createFor(this, uri, map);
    }

    @Override
    public Object reduce(Object obj, Object obj2) {
        ButtonState state = (ButtonState) obj;
        LensResult result = (LensResult) obj2;
        ButtonState next;
        // Any result moves an initial or cleared button to a result state. From a result state, an
        // applied result followed by a failed one clears the button; every other pair stores the
        // new result. Example: Result(applied) with a failed result gives Cleared, while
        // Result(failed) with an applied result gives Result(applied).
        if (state instanceof InitialButtonState) {
            next = new ResultButtonState(result);
        } else if (state instanceof ResultButtonState) {
            next = ((ResultButtonState) state).result instanceof AppliedLensResult && result instanceof FailedLensResult ? ClearedButtonState.INSTANCE : new ResultButtonState(result);
        } else {
            if (!(state instanceof ClearedButtonState)) {
                // A ButtonState of any other subtype throws rather than keeping the old state.
                throw new NoWhenBranchMatchedException();
            }
            next = new ResultButtonState(result);
        }
        return next;
    }

    @Override
    public boolean areItemsSame(Object obj, Object obj2) {
        ListItem oldItem = (ListItem) obj;
        ListItem newItem = (ListItem) obj2;
        // Items count as the same when their runtime classes match, as wrapped by
        // ClassReferences.of. Contents are never compared, so two different items of one class
        // match.
        return Objects.equals(ClassReferences.of(oldItem.getClass()), ClassReferences.of(newItem.getClass()));
    }
}
