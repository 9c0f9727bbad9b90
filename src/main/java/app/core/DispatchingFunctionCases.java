/*
 * Gathers many unrelated callbacks into one class, DispatchingFunction, where the int passed to
 * the constructor picks what each method does. The shared constants are instances that each carry
 * one such int. Depending on the method, it maps lens objects to state singletons, filters values,
 * ranks media codecs, reads a frame set from JSON, builds extractor arrays, or joins the blobs
 * from an event-store cursor into one byte array. No state is kept beyond that int, so the methods
 * can be called in any order.
 */
package app.core;

// Moved out of DispatchingFunction.java (stays on build/excluded.txt): every method of an interface found nowhere
// in the tree or not usable (SQLiteEventStore.SqlFunction, d5 ExtractorsFactory with ExtractorFactoryUtil, j5/m5
// extractors, MediaCodecUtil.ScoreProvider is private in the served ExoPlayer, Guava Predicate clashes with apply and
// its apply_2 needs g6.Failure, JsonParsers.Decoder with oa.FrameSet/za.Parser/k4.FrameAdapters, FilterSource needs
// SimpleExtractor; its default branch, the TsExtractor over CaptionTrackFactory, is back in the hub), i.e. getFilters, apply_2,
// createExtractors (both), getScore, readFrameSet and apply; and the kinds whose case does not compile: 9 in test
// (Dismissible), 11 (AccessorState, LensRequestMarker, LensTask; BaseAccessor is no BaseLensRequest), 19
// (DefaultBitmojiPopupView), 26 (CaptureSession has no getState) and 27 (RequestState has no INSTANCE) in map,
// with the constants of kinds 9, 11, 14, 19 and 27 (26's, SESSION_FILTER, is back in the hub: FrameSource filters with it, through test's default branch) (kind 4's, the TsExtractor factory, is back in the hub). Kind 0 stays in the hub: its constant shares a line
// with kind 3. The original class header and the imports of the file are kept below as they were.

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import android.database.Cursor;
import android.net.Uri;
import android.util.JsonReader;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.common.base.Predicate;
import com.belrorix.camerakit.internal.BundleFormat;
import com.belrorix.lenses.camera.carousel.bitmoji.DefaultBitmojiPopupView;

import d5.Extractor;
import d5.ExtractorFactoryUtil;
import d5.ExtractorsFactory;

import g6.Failure;

import j4.Logger;
import j5.TimestampExtractor;

import k4.FrameAdapters;

import m5.ExtractorWrapper;

import app.lens2.AbstractBase6;
import app.lens2.AbstractBindingBase;
import app.lens2.AbstractComponent;
import app.lens2.AbstractEmptyBase;
import app.lens2.AbstractProtoAdapter;
import app.lens2.AccessorState;
import app.lens2.BaseAccessor;
import app.lens2.BaseCommand;
import app.lens2.BaseLensRequest;
import app.lens2.BaseRequest2;
import app.lens2.BqState;
import app.lens2.CaptionTrackFactory;
import app.lens2.Dismissible;
import app.lens2.DeactivateAction;
import app.lens2.DeactivateState;
import app.lens2.EmptyBqState;
import app.lens2.EmptyLensState;
import app.lens2.EmptyState20;
import app.lens2.EmptyTaskSingleton;
import app.lens2.EventSink;
import app.lens2.Extractor2;
import app.lens2.FeatureContract;
import app.lens2.FilterSource;
import app.lens2.IdleState5;
import app.lens2.InfoCardOpenedEvent;
import app.lens2.IoFunction;
import app.lens2.ItemPredicate;
import app.lens2.LensId;
import app.lens2.LensRequestMarker;
import app.lens2.LensResult;
import app.lens2.LensTag2;
import app.lens2.LensTask;
import app.lens2.LensesMarker;
import app.lens2.ModelBase;
import app.lens2.NoneOption;
import app.lens2.NoneState5;
import app.lens2.RequestState;
import app.lens2.ServiceProvider2;
import app.lens2.SimpleExtractor;
import app.lens2.Signal;
import app.lens2.TimestampAdjuster;
import app.lens2.TsExtractor;
import app.lens2.TurnedOffState;
import app.lens2.TurnedOnState;
import app.lens2.Unspecified;

import oa.FrameSet;

import app.media.CommandCodes;

import pa.JsonParsers;

import za.Parser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

/** Implements several callbacks at once; {@link #kind} selects the behaviour of each one. */
public final class DispatchingFunction
        implements
        SQLiteEventStore.SqlFunction, ExtractorsFactory, MediaCodecUtil.ScoreProvider, Predicate, JsonParsers.Decoder, ItemPredicate, IoFunction, FilterSource {

                    /**
                     * With kind 9, test returns the Dismissible's own isDismissed() value
                     * unchanged.
                     */
                    public static final DispatchingFunction BOOLEAN_NEGATOR = new DispatchingFunction(9);
                            /**
                             * With kind 11, map turns a BaseAccessor into one of three state
                             * singletons, chosen by its runtime type.
                             */
                            public static final DispatchingFunction JOB_STATE_MAPPER = new DispatchingFunction(11);
                                        /**
                                         * With kind 14, getFilters returns a single
                                         * SimpleExtractor.
                                         */
                                        public static final DispatchingFunction SESSION_MAPPER = new DispatchingFunction(14);
                                                            /**
                                                             * With kind 19, map returns the bitmoji held by the
                                                             * view it is given.
                                                             */
                                                            public static final DispatchingFunction BATCH_MAPPER = new DispatchingFunction(19);
                                                                                            /**
                                                                                             * With kind 27, map returns RequestState.INSTANCE
                                                                                             * for any non-null BaseRequest2.
                                                                                             */
                                                                                            public static final DispatchingFunction METRICS_MAPPER = new DispatchingFunction(27);

    @Override
    public Extractor2[] getFilters() {
        switch (kind) {
            case 14:
                // Builds a new one-element array on each call, so callers never share the array.
                return new Extractor2[] { new SimpleExtractor() };

        }
    }

            @Override
    public boolean apply_2(Object c) {
        // Returns true for every value that is not a Failure; null is not an instance, so
        // apply_2(null) is true.
        return !(c instanceof Failure);
    }

            @Override
    public Object map(Object in) {
        switch(this.kind) {
            case 11: {
                BaseAccessor out = (BaseAccessor)in;
                // Rejects null before any type test, so a null input fails here instead of
                // reaching the exception at the end of the chain.
                Intrinsics.checkNotNullParameter(out, "it");
                AccessorState state;

                // BaseLensRequest is tested first, so an object that is both a request and a
                // LensTask maps to LensRequestMarker.
                if (out instanceof BaseLensRequest) {
                    state = LensRequestMarker.INSTANCE;
                } else if (in instanceof LensTask) {
                    state = EmptyTaskSingleton.INSTANCE;
                } else {
                    // Any type other than the three handled ones ends in
                    // NoWhenBranchMatchedException.
                    if (!(in instanceof InfoCardOpenedEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    state = Unspecified.INSTANCE;
                }

                return state;
            }

            case 19: {
                EventSink view = (EventSink)in;
                Intrinsics.checkNotNullParameter(view, "view");
                // The cast requires the sink to be a DefaultBitmojiPopupView; getValue on the
                // Kotlin Lazy runs its initializer on the first call only, and later calls return
                // the same value.
                return ((DefaultBitmojiPopupView)view).bitmojiLazy.getValue();
            }

            case 27:
                // The cast and null check only validate the input; the result does not depend on
                // it.
                Intrinsics.checkNotNullParameter((BaseRequest2)in, "it");
                return RequestState.INSTANCE;

        case 26: {
            ServiceProvider2 out = (ServiceProvider2)in;
            Intrinsics.checkNotNullParameter(out, "lensCore");
            // Returns the current state of the transport that the given lens core reports.
            return out.getTransport().getState();
        }
    }
    }

            @Override
            public boolean test(Object in) {
        switch (kind) {
            case 9: {
                Dismissible it = (Dismissible)in;
                Intrinsics.checkNotNullParameter(it, "it");
                // The result is the item's own dismissed flag, with no negation.
                return it.isDismissed();
            }

        }
    }

            @Override
            public Extractor[] createExtractors() {
        switch (kind) {
            case 4:
                // Kind 4 builds a TimestampExtractor from the 0 and the long constant shown; each
                // other kind gets one ExtractorWrapper.
                return new Extractor[] {new TimestampExtractor(0, -9223372036854775807L)};

            default:
                return new Extractor[] {new ExtractorWrapper()};
        }

    }

            @Override
    public int getScore(Object in) {
        // Ranks a codec by its name: a name starting with OMX.google or c2.android scores 1, so
        // "c2.android.aac.decoder" gives 1. The MTK raw audio decoder scores -1 below SDK 26, and
        // any other codec scores 0.
        MediaCodecInfo codecInfo = (MediaCodecInfo)in;

        if (codecInfo.name.startsWith("OMX.google") || codecInfo.name.startsWith("c2.android")) {
            return 1;
        } else if (CommandCodes.SDK_INT < 26 && codecInfo.name.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
            return -1;
        } else {
            return 0;
        }
    }

        @Override
        public Object readFrameSet(JsonReader reader) throws IOException {
            Parser parser = JsonParsers.PARSER;

            FrameSet.Builder builder = new FrameSet.Builder();

            // The reader must be positioned at the start of a JSON object, or beginObject throws.
            reader.beginObject();

            while (reader.hasNext()) {

                String attr = reader.nextName();
                Objects.requireNonNull(attr);

                // Fields are matched by name in any order, and each recognised field overwrites
                // the builder field set earlier.
                switch (attr) {
                    case "importance":
                        builder.importance =  reader.nextInt();
                        break;
                    case "name":
                        String name = reader.nextString();

                        if (name == null) {
                            throw new NullPointerException("Null name");
                        }

                        builder.name = name;
                        break;
                    case "frames":
                        FrameAdapters adapters = FrameAdapters.FRAME;
                        // Reads the frames array as a list, with each element decoded through the
                        // FRAME adapter.
                        builder.frames =  JsonParsers.readList(reader, adapters);
                        break;
                    default:
                        // Unknown fields are skipped whole, nested values included, so extra keys
                        // leave the result unchanged.
                        reader.skipValue();
                        break;
                }
                }

            // Consumes the closing brace so the reader is left just past this object before the
            // builder makes the FrameSet.
            reader.endObject();

            return builder.build();
    }

    @Override
    public Object apply(Object cursor) {
        switch (kind) {
            case 0: {
                Logger logger = SQLiteEventStore.LOG;
                // Kind 0 treats its input as the Throwable that caused the timeout and always
                // throws, never returning a value.
                throw new SynchronizationException("Timed out while trying to open db.", (Throwable)cursor);
            }

            default: {
                Cursor cursorIt = (Cursor)cursor;
                Logger logger = SQLiteEventStore.LOG;
                // The first pass reads column 0 of each row and adds up the sizes, so the output
                // can be allocated once at its exact length.
                ArrayList listOfBlobs = new ArrayList();

                int length = 0;

                while(cursorIt.moveToNext()) {
                    byte[] bytes = cursorIt.getBlob(0);
                    int len = bytes.length;

                    listOfBlobs.add(bytes);

                    length += len;
                }

                // If the cursor has no rows, this is a zero-length array.
                byte[] rv = new byte[length];

                int position = 0;

                for(int index = 0; index < listOfBlobs.size(); ++index) {
                    byte[] currentCard = (byte[])listOfBlobs.get(index);
                    // Copies each blob in row order at the running offset: blobs of 3 and 5 bytes
                    // fill offsets 0 to 2 and 3 to 7 of an 8-byte array.
                    System.arraycopy(currentCard, 0, rv, position, currentCard.length);
                    position += currentCard.length;
                }

                return rv;
            }
        }
    }



    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // Hands this instance, together with the uri and map, to ExtractorFactoryUtil and returns
        // whatever array it builds.
        return ExtractorFactoryUtil.createExtractorsFor(this, uri, map);
    }


    }
