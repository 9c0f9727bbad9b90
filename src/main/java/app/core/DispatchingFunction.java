package app.core;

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
import app.lens2.Intrinsics;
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
     * Set once at construction; each callback branches on it, and kinds without their own case
     * take that callback's default branch.
     */
    public final int kind;

    public DispatchingFunction(int i) {
        kind = i;
    }

    /**
     * One shared instance per kind; they differ only in kind, so each behaves like new
     * DispatchingFunction with the same number.
     */
    public static final DispatchingFunction
              DB_TIMEOUT_MAPPER = new DispatchingFunction(0);public static final DispatchingFunction CAROUSEL_CONFIG_MAPPER = new DispatchingFunction(3);
        public static final DispatchingFunction EXTRACTOR_FACTORY = new DispatchingFunction(4);
        public static final DispatchingFunction MEDIA_FACTORY = new DispatchingFunction(5);
            public static final DispatchingFunction TRANSFORM_FILTER = new DispatchingFunction(6);
                public static final DispatchingFunction ENTITY_FILTER = new DispatchingFunction(8);
                    public static final DispatchingFunction BOOLEAN_NEGATOR = new DispatchingFunction(9);
                        public static final DispatchingFunction DOCUMENT_PREDICATE = new DispatchingFunction(10);
                            public static final DispatchingFunction JOB_STATE_MAPPER = new DispatchingFunction(11);
                                public static final DispatchingFunction SCHEDULE_PREDICATE = new DispatchingFunction(12);
                                    public static final DispatchingFunction ITEM_FILTER = new DispatchingFunction(13);
                                        public static final DispatchingFunction SESSION_MAPPER = new DispatchingFunction(14);
                                            public static final DispatchingFunction FRAME_MAPPER = new DispatchingFunction(15);
                                                public static final DispatchingFunction STATE_MAPPER = new DispatchingFunction(16);
                                                    public static final DispatchingFunction UPLOAD_MAPPER = new DispatchingFunction(17);
                                                        public static final DispatchingFunction RETRY_FILTER = new DispatchingFunction(18);
                                                            public static final DispatchingFunction BATCH_MAPPER = new DispatchingFunction(19);
                                                                public static final DispatchingFunction PAYLOAD_MAPPER = new DispatchingFunction(20);
                                                                    public static final DispatchingFunction CURSOR_MAPPER = new DispatchingFunction(21);
                                                                        public static final DispatchingFunction CLUSTER_MAPPER = new DispatchingFunction(22);
                                                                            public static final DispatchingFunction TIMESTAMP_MAPPER = new DispatchingFunction(23);
                                                                                public static final DispatchingFunction ERROR_MAPPER = new DispatchingFunction(24);
                                                                                    public static final DispatchingFunction LENS_TAG_MAPPER = new DispatchingFunction(25);
                                                                                        public static final DispatchingFunction SESSION_FILTER = new DispatchingFunction(26);
                                                                                            public static final DispatchingFunction METRICS_MAPPER = new DispatchingFunction(27);
                                                                                                public static final DispatchingFunction LOG_MAPPER = new DispatchingFunction(28);
                                                                                                    public static final DispatchingFunction DEFAULT_MAPPER = new DispatchingFunction(29);

    @Override
    public Extractor2[] getFilters() {
        switch (kind) {
            case 14:
                // Kind 14 gets a single SimpleExtractor; every other kind gets one TsExtractor
                // built with fixed arguments. A new array is built on every call.
                return new Extractor2[] { new SimpleExtractor() };

            default:
                return new Extractor2[] { new TsExtractor(1, new TimestampAdjuster(0L), new CaptionTrackFactory(0)) };
        }
    }

            @Override
    public boolean apply_2(Object c) {
        // Ignores kind: every instance keeps any value that is not a Failure.
        return !(c instanceof Failure);
    }

            @Override
    public Object map(Object in) {
        switch(this.kind) {
            case 11: {
                BaseAccessor out = (BaseAccessor)in;
                Intrinsics.checkNotNullParameter(out, "it");
                AccessorState state;

                // The checks run in this order, so a value of several types maps by the first
                // match; a value of none of the three types throws.
                if (out instanceof BaseLensRequest) {
                    state = LensRequestMarker.INSTANCE;
                } else if (in instanceof LensTask) {
                    state = EmptyTaskSingleton.INSTANCE;
                } else {
                    if (!(in instanceof InfoCardOpenedEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    state = Unspecified.INSTANCE;
                }

                return state;
            }

            case 12: {
                BqState outcome = (BqState)in;

                Intrinsics.checkNotNullParameter(outcome, "result");
                AbstractBindingBase state;

                // Results map to the lenses marker and empty states to the deactivate state; any
                // other BqState throws.
                if (outcome instanceof LensResult) {
                    state = LensesMarker.instance;
                } else {
                    if (!(outcome instanceof EmptyBqState)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    state = DeactivateState.INSTANCE;
                }

                return state;
            }

            case 17: {
                Intrinsics.checkNotNullParameter(in, "it");
                // The input is only null-checked; every value maps to the same idle state.
                return IdleState5.INSTANCE;
            }

            case 15: {
                FeatureContract it = (FeatureContract)in;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.getDataProvider();
            }

            case 16:
                Intrinsics.checkNotNullParameter((EmptyState20)in, "it");
                return NoneOption.instance;

            case 18: {
                Integer sessionsCount = (Integer)in;
                Intrinsics.checkNotNullParameter(sessionsCount, "sessionsCount");
                // True for fewer than 3 sessions, e.g. 2 gives true and 3 gives false.
                return sessionsCount < 3;
            }

            case 19: {
                EventSink view = (EventSink)in;
                Intrinsics.checkNotNullParameter(view, "view");
                // Any EventSink that is not a DefaultBitmojiPopupView fails this cast with
                // ClassCastException.
                return ((DefaultBitmojiPopupView)view).bitmojiLazy.getValue();
            }

            case 24: {
                Boolean isRegistered = (Boolean)in;
                Intrinsics.checkNotNullParameter(isRegistered, "it");
                // Negates the flag, so a registered value yields false.
                return isRegistered ^ true;
            }

            default: {
                DeactivateAction action = (DeactivateAction) in;
                Intrinsics.checkNotNullParameter(action, "$dstr$lensId");
                LensId lensId = action.lensId;
                // Every kind without its own case builds a carousel tag for the action's lens; the
                // remaining arguments are fixed.
                return new LensTag2(lensId, true, 0, 0, "Carousel", 12);
            }


        case 20:
                return BundleFormat.valueOf((String)in);

            case 23:
                Intrinsics.checkNotNullParameter((BaseCommand)in, "it");
                throw null;

            case 27:
                Intrinsics.checkNotNullParameter((BaseRequest2)in, "it");
                return RequestState.INSTANCE;

            case 28: {
                AbstractEmptyBase state = (AbstractEmptyBase) in;
                Intrinsics.checkNotNullParameter(state, "it");

                // Only NoneState5 is expected; any other state throws.
                if (!(state instanceof NoneState5)) {
                    throw new NoWhenBranchMatchedException();
                }
                return NoneOption.instance;
            }

        case 26: {
            ServiceProvider2 out = (ServiceProvider2)in;
            Intrinsics.checkNotNullParameter(out, "lensCore");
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
                return it.isDismissed();
            }

            case 10: {
                AbstractProtoAdapter it = (AbstractProtoAdapter)in;
                Intrinsics.checkNotNullParameter(it, "it");
                return (
                        it instanceof Signal
                                || it instanceof EmptyLensState
                );
            }
            // Kind 13 accepts both on and off states, while kind 21 below accepts only on states.
            case 13: {
                AbstractComponent it = (AbstractComponent)in;
                Intrinsics.checkNotNullParameter(it, "it");
                return it instanceof TurnedOnState
                        || it instanceof TurnedOffState;
            }

            case 21: {
                AbstractComponent it = (AbstractComponent)in;

                Intrinsics.checkNotNullParameter(it, "it");
                return it instanceof TurnedOnState;
            }

            default: {
                ModelBase it = (ModelBase)in;
                Intrinsics.checkNotNullParameter(it, "it");
                // Every other kind accepts any model that is an AbstractBase6.
                return it instanceof AbstractBase6;
            }
        }
    }



            @Override
            public Extractor[] createExtractors() {
        // A fresh extractor array is built on every call, so callers never share extractor
        // instances.
        switch (kind) {
            case 4:
                return new Extractor[] {new TimestampExtractor(0, -9223372036854775807L)};

            default:
                return new Extractor[] {new ExtractorWrapper()};
        }

    }

            @Override
    public int getScore(Object in) {
        MediaCodecInfo codecInfo = (MediaCodecInfo)in;

        // The prefix check runs first, so these names score 1; the raw MTK decoder scores -1 only
        // below SDK 26; every other codec scores 0.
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

            reader.beginObject();

            while (reader.hasNext()) {

                String attr = reader.nextName();
                Objects.requireNonNull(attr);

                // Unknown keys are skipped, so extra fields do not stop parsing; a key that is
                // absent leaves its builder field unset.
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
                        builder.frames =  JsonParsers.readList(reader, adapters);
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
                }

            // Every value, known or not, has been consumed by now, so the reader is at the end of
            // the object when this is called.
            reader.endObject();

            return builder.build();
    }

    @Override
    public Object apply(Object cursor) {
        switch (kind) {
            case 0: {
                Logger logger = SQLiteEventStore.LOG;
                // Kind 0 never maps anything: it always throws a SynchronizationException carrying
                // the given value as its cause.
                throw new SynchronizationException("Timed out while trying to open db.", (Throwable)cursor);
            }

            default: {
                Cursor cursorIt = (Cursor)cursor;
                Logger logger = SQLiteEventStore.LOG;
                // Other kinds join the column 0 blobs of all rows in cursor order. The lengths are
                // summed first so the result is allocated once; e.g. blobs of 3 and 5 bytes give 8
                // bytes, the second starting at offset 3. An empty cursor gives an empty array,
                // and a null blob throws at its length.
                ArrayList listOfBlobs = new ArrayList();

                int length = 0;

                while(cursorIt.moveToNext()) {
                    byte[] bytes = cursorIt.getBlob(0);
                    int len = bytes.length;

                    listOfBlobs.add(bytes);

                    length += len;
                }

                byte[] rv = new byte[length];

                int position = 0;

                for(int index = 0; index < listOfBlobs.size(); ++index) {
                    byte[] currentCard = (byte[])listOfBlobs.get(index);
                    System.arraycopy(currentCard, 0, rv, position, currentCard.length);
                    position += currentCard.length;
                }

                return rv;
            }
        }
    }



    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorFactoryUtil.createExtractorsFor(this, uri, map);
    }


    }
