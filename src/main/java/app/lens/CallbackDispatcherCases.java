/*
 * Serves many small callbacks from one class, CallbackDispatcher. Each instance is built with a
 * number, and any method that serves more than one purpose switches on this.selector to choose a
 * branch. Other methods behave the same on every instance, such as the frame-id checks, the JSON
 * metadata parser, the codec scorer and the span test. The public constants are the shared
 * instances; a caller passes the constant whose number leads to the branch it needs.
 */
package app.lens;

// Moved out of CallbackDispatcher.java (stays on build/excluded.txt): every method of an interface found nowhere
// in the tree or not usable (BinaryPredicate: test(Object, Object) casts to types that are not AbstractImagePair
// and reads a LensState.state found nowhere; Predicate2, CursorColumns.Consumer2, JsonParser, Matcher.Rule, ExtractorProvider,
// MediaCodecUtil.ScoreProvider is private in the served ExoPlayer, Guava Predicate is implemented by apply_2 under
// another name, VersionComponent.Evaluator, DeferredValue.Subscriber, ReaderHolder.Provider, IoFunction has no
// apply2 here), i.e. matchesAlt, parse, test(Object, Object), createExtractors, describe, dispose, matches, apply, apply_2, getScore,
// get and accept, with their implements entries, the constants whose selector only get or apply serve, and
// the imports only they use (SessionState, CursorColumns, FilterItem, Detail, ConnectionResult, d5/m5 ...).
// The original class header is kept below as it was.
import app.camera.SessionState;
import com.belrorix.lenses.camera.carousel.imagepicker.DefaultImagePickerView;
import d5.i_2;
import extractor.ExtractorFactory;
import extractor.ExtractorProvider;
import columns.ColumnSpec;
import rules.MatchRules;
import app.media.JsonParser;
import m5.e_2;
import app.lens2.ConnectionResult;
import app.lens2.Detail;
import app.lens2.FilterItem;
import app.lens2.FrameHeader;
import app.core.CursorColumns;
import report.Encodings;
import report.Metadata;
import encoders.ValueReader;
import parsing.ReaderHolder;
import deferred.BinarySize;
import deferred.DeferredValue;
import registry.Handlers;
import platform.VersionComponent;
import arch.Predicate2;
import matching.Matcher;

/**
 * Arguments are typed Object and cast inside each branch, so a value of the wrong type fails with
 * ClassCastException when called rather than at compile time.
 */
public final class CallbackDispatcher
        implements Predicate2,
        CursorColumns.Consumer2,
        JsonParser,
        Matcher.Rule,
        ExtractorProvider,
        MediaCodecUtil.ScoreProvider,
        Predicate,
        VersionComponent.Evaluator,
        DeferredValue.Subscriber,
        ReaderHolder.Provider,
        IoFunction,
        BinaryPredicate,
        EglContextChecker.Factory {
    /**
     * In a method that switches on selector, a number with no case of its own falls to the default
     * branch. Any constant can therefore answer every method.
     */
    public static final CallbackDispatcher LENS_CHECKER = new CallbackDispatcher(0);
    public static final CallbackDispatcher STATE_CHECKER = new CallbackDispatcher(23);
    public static final CallbackDispatcher IMAGE_PICKER_MAPPER = new CallbackDispatcher(13);
    public static final CallbackDispatcher ACTION_MAPPER = new CallbackDispatcher(14);
    public static final CallbackDispatcher SIZE_MAPPER = new CallbackDispatcher(16);
    public static final CallbackDispatcher SPAN_MAPPER = new CallbackDispatcher(18);
    public static final CallbackDispatcher TRANSFORM_MAPPER = new CallbackDispatcher(19);
    public static final CallbackDispatcher FILTER_MAPPER = new CallbackDispatcher(20);
    public static final CallbackDispatcher PROCESSOR_MAPPER = new CallbackDispatcher(21);
    public static final CallbackDispatcher PROCESSOR_IMAGE_MAPPER = new CallbackDispatcher(22);
    public static final CallbackDispatcher CURSOR_READER = new CallbackDispatcher(26);
    public static final CallbackDispatcher ICON_MAPPER = new CallbackDispatcher(27);

    // Accepts the frame ids "COMM" and "MLLT"; for major version 2 only the first three characters count.
    @Override
    public final boolean matchesAlt(int i, int i2, int i3, int i4, int i5) {
        int frameId = FrameHeader.ID;
        return (i2 == 67 && i3 == 79 && i4 == 77 && (i5 == 77 || i == 2)) || (i2 == 77 && i3 == 76 && i4 == 76 && (i5 == 84 || i == 2));
    }

    /**
     * Fills a Metadata builder from one JSON object, taking keys in whatever order they arrive.
     * Unknown keys are skipped with skipValue. A null name throws with the message "Null name".
     */
    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        ValueReader reader = ReaderHolder.READER;
        Metadata.Builder builder = new Metadata.Builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            Objects.requireNonNull(nextName);
            switch (nextName) {
                case "name": {
                    String name = jsonReader.nextString();
                    Objects.requireNonNull(name, "Null name");
                    builder.name = name;
                    continue;
                }
                case "size":
                    builder.size = jsonReader.nextLong();
                    continue;
                case "uuid": {
                    // uuid arrives Base64-encoded; the decoded bytes are read as text with
                    // Encodings.CHARSET.
                    byte[] bytes = Base64.decode(jsonReader.nextString(), 2);
                    builder.uuid = new String(bytes, Encodings.CHARSET);
                    continue;
                }
                case "baseAddress":
                    builder.baseAddress = jsonReader.nextLong();
                    continue;
                default:
                    jsonReader.skipValue();
                    continue;
            }
        }
        // endObject must follow the loop so the reader ends up past this object for its caller.
        jsonReader.endObject();
        return builder.build();
    }

    /**
     * Selector 23 compares two image states. An old HiddenState2 matches any new value of the same
     * Kotlin class. An AbstractSource3 matches only another AbstractSource3 with an equal config.
     * Any other old value throws NoWhenBranchMatchedException. Every other selector is true only
     * when both LensState values hold a DeactivateEvent.
     */
    @Override
    public final boolean test(Object obj, Object obj2) {
        switch (this.selector) {
            case 23:
                AbstractImagePair old = (AbstractImagePair) obj;
                AbstractImagePair abstractImagePair = (AbstractImagePair) obj2;
                Intrinsics.checkNotNullParameter(old, "old");
                Intrinsics.checkNotNullParameter(abstractImagePair, "new");
                Boolean bool = Boolean.TRUE;
                Boolean bool2 = Boolean.FALSE;
                if (old instanceof HiddenState2) {
                    return Intrinsics.areEqual(KotlinReflection.createKotlinClass(old.getClass()), KotlinReflection.createKotlinClass(abstractImagePair.getClass())) ? bool : bool2;
                }
                if (!(old instanceof AbstractSource3)) {
                    throw new NoWhenBranchMatchedException();
                }
                AbstractSource3 abstractSource3 = (AbstractSource3) old;
                return (!(abstractImagePair instanceof AbstractSource3) || !Intrinsics.areEqual(abstractSource3.getConfig(), ((AbstractSource3) abstractImagePair).getConfig())) ? bool2 : bool;
            default:
                LensState lensState = (LensState) obj;
                LensState lensState2 = (LensState) obj2;
                Intrinsics.checkNotNullParameter(lensState, "previous");
                Intrinsics.checkNotNullParameter(lensState2, "new");
                return (lensState.state instanceof DeactivateEvent) && (lensState2.state instanceof DeactivateEvent);
        }
    }

    @Override
    public final i_2[] createExtractors() {
        return new i_2[]{new e_2(0)};
    }

    /**
     * Returns targetSdkVersion as decimal text, or an empty string when the context has no
     * ApplicationInfo.
     */
    @Override
    public final String describe(Object obj) {
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public final void dispose(BinarySize binarySize) {
        DeferredValue.Subscriber<Object> handler = Handlers.HANDLER;
    }

    // Same frame id check as matchesAlt.
    @Override
    public final boolean matches(int i, int i2, int i3, int i4, int i5) {
        Matcher.Rule rule = MatchRules.DEFAULT;
        return (i2 == 67 && i3 == 79 && i4 == 77 && (i5 == 77 || i == 2)) || (i2 == 77 && i3 == 76 && i4 == 76 && (i5 == 84 || i == 2));
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.selector) {
            // Stores the session state into the one shared CameraRepositoryHolder and returns that
            // holder, so each call overwrites what earlier readers see.
            case 0: {
                SessionState sessionState = (SessionState) obj;
                CameraRepositoryHolder holder = CameraRepositoryHolder.INSTANCE;
                holder.sessionState = sessionState;
                return holder;
            }
            default: {
                Cursor cursor = (Cursor) obj;
                ColumnSpec columnSpec = CursorColumns.ID;
                // Advances one row and returns column 0. A cursor with no row left gives 0, the
                // same result as a row whose first column holds 0.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
            }
        }
    }

    /**
     * True for an absolute or relative size span; anything else, including null, gives false.
     */
    @Override
    public final boolean apply_2(Object obj) {
        return obj instanceof AbsoluteSizeSpan || obj instanceof RelativeSizeSpan;
    }

    /**
     * The argument must be a MediaCodecInfo; names with the checked prefix score 1, all others 0.
     */
    @Override
    public final int getScore(Object obj) {
        MediaCodecInfo codecInfo = (MediaCodecInfo) obj;
        Pattern pattern = MediaCodecUtil.a;
        return codecInfo.name.startsWith("OMX.google") ? 1 : 0;
    }

    @Override
    public final i_2[] createExtractors(Uri uri, Map responseHeaders) {
        return ExtractorFactory.create(this, uri, responseHeaders);
    }

    /**
     * Each case casts the argument to its own input type. Selectors with no case, such as 0,
     * require a FilterItem and return true.
     */
    @Override
    public final Object get(Object obj) {
        switch (this.selector) {
            case 13:
                return EventsResolver.obtainEvents((LensCore2) obj, "it");
            case 14: {
                Detail it5 = (Detail) obj;
                Intrinsics.checkNotNullParameter(it5, "it");
                return (Boolean) it5.value();
            }
            // Keeps the pair's first element, where case 22 keeps the second.
            case 16: {
                kotlin.Pair it7 = (kotlin.Pair) obj;
                Intrinsics.checkNotNullParameter(it7, "$dstr$action$_u24__u24");
                return (AbstractBindingBase) it7.getFirst();
            }
            case 18: {
                Boolean it9 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(it9, "it");
                return Boolean.valueOf(!it9.booleanValue());
            }
            // Only two configs are accepted: EmptyConfig maps to NoneState4 and EmptyState25 to
            // EmptySubject; any other throws NoWhenBranchMatchedException.
            case 19: {
                AbstractConnection config = (AbstractConnection) obj;
                Intrinsics.checkNotNullParameter(config, "it");
                ConnectionResult result;
                if (Intrinsics.areEqual(config, EmptyConfig.INSTANCE)) {
                    result = NoneState4.INSTANCE;
                } else {
                    if (!Intrinsics.areEqual(config, EmptyState25.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    result = EmptySubject.INSTANCE;
                }
                return result;
            }
            // The argument must really be a DefaultImagePickerView, not just any
            // ComponentObserver, and the events value it reads must be non-null.
            case 20: {
                ComponentObserver it10 = (ComponentObserver) obj;
                Intrinsics.checkNotNullParameter(it10, "it");
                Object value2 = ((DefaultImagePickerView) it10).y.getValue();
                Intrinsics.checkNotNullExpressionValue(value2, "<get-events>(...)");
                return (Observable) value2;
            }
            // Uses the argument only for a null check and builds a fresh OpenEntryPoint on each
            // call.
            case 21:
                Intrinsics.checkNotNullParameter((EmptyDisposable2) obj, "it");
                return new OpenEntryPoint(UnknownState.INSTANCE);
            case 22: {
                kotlin.Pair it11 = (kotlin.Pair) obj;
                Intrinsics.checkNotNullParameter(it11, "$dstr$_u24__u24$imageProcessor");
                return (ImageProcessor) it11.getSecond();
            }
            case 24: {
                Boolean enabled = (Boolean) obj;
                Intrinsics.checkNotNullParameter(enabled, "enabled");
                return enabled.booleanValue() ? NoneState3.INSTANCE : EmptyRequest.INSTANCE;
            }
            case 26: {
                ViewInsets it3 = (ViewInsets) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                return ViewInsets.copy$default(it3, 0, 0, 0, 0, 13);
            }
            case 27:
                Intrinsics.checkNotNullParameter((LensEvent) obj, "it");
                return IdleState.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((FilterItem) obj, "it");
                return Boolean.TRUE;
        }
    }

    /**
     * Selector 4 and every other selector cast the argument to different types, so the argument
     * must match the selector.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.selector) {
            case 4:
                ((com.google.android.exoplayer2.drm.c_2.a_2) obj).b();
                return;
            default:
                ((com.google.android.exoplayer2.source.p_2.c_2) obj).b.release();
                return;
        }
    }
}
