/*
 * Gathers several small callbacks in one class, with an int kind set at construction choosing the
 * branch each method runs. getFilters ignores kind and hands back a fresh extractor array; apply2
 * maps its argument to a state, flag or value; test checks the argument's runtime type. The static
 * constants supply shared instances. Each method switches on kind on its own, so one instance
 * answers every method and takes the default branch wherever its kind has no case.
 */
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






import app.lens2.AbstractBase6;
import app.lens2.AbstractBindingBase;
import app.lens2.AbstractComponent;
import app.lens2.AbstractEmptyBase;
import app.lens2.AbstractProtoAdapter;
import app.lens2.BaseAccessor;
import app.lens2.BaseCommand;
import app.lens2.BaseLensRequest;
import app.lens2.BaseRequest2;
import app.lens2.BaseResult;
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
import app.lens2.LensResult;
import app.lens2.LensTag2;
import app.lens2.LensesMarker;
import app.lens2.ModelBase;
import app.lens2.NoneOption;
import app.lens2.NoneState5;
import app.lens2.RequestState;
import app.lens2.ServiceProvider2;
import app.lens2.Signal;
import app.lens2.TurnedOffState;
import app.lens2.TurnedOnState;
import app.lens2.Unspecified;
import app.lens2.CaptionTrackFactory;
import app.lens2.TsExtractor;
import com.google.android.exoplayer2.util.TimestampAdjuster;





import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

/** Implements several callbacks at once; {@link #kind} selects the behaviour of each one. */
public final class DispatchingFunction
        implements
        // The other interfaces, their methods and the kinds only they serve were moved with their lines to
        // DispatchingFunctionCases.java (stays on build/excluded.txt).
        ItemPredicate, IoFunction, FilterSource {

    /**
     * Selects the branch each method takes; it is set once in the constructor and never changed,
     * so an instance's behaviour is fixed.
     */
    public final int kind;

    public DispatchingFunction(int i) {
        kind = i;
    }

    /**
     * Shared instances, one per kind. A constant's name does not decide which method serves its
     * kind: CURSOR_MAPPER's kind 21 is handled in test, and SCHEDULE_PREDICATE's kind 12 is
     * handled in apply2.
     */
    public static final DispatchingFunction
              DB_TIMEOUT_MAPPER = new DispatchingFunction(0);public static final DispatchingFunction CAROUSEL_CONFIG_MAPPER = new DispatchingFunction(3);
        public static final DispatchingFunction EXTRACTOR_FACTORY = new DispatchingFunction(4);
        public static final DispatchingFunction MEDIA_FACTORY = new DispatchingFunction(5);
            public static final DispatchingFunction TRANSFORM_FILTER = new DispatchingFunction(6);
                public static final DispatchingFunction ENTITY_FILTER = new DispatchingFunction(8);
                        public static final DispatchingFunction DOCUMENT_PREDICATE = new DispatchingFunction(10);
                                public static final DispatchingFunction SCHEDULE_PREDICATE = new DispatchingFunction(12);
                                    public static final DispatchingFunction ITEM_FILTER = new DispatchingFunction(13);
                                            public static final DispatchingFunction FRAME_MAPPER = new DispatchingFunction(15);
                                                public static final DispatchingFunction STATE_MAPPER = new DispatchingFunction(16);
                                                    public static final DispatchingFunction UPLOAD_MAPPER = new DispatchingFunction(17);
                                                        public static final DispatchingFunction RETRY_FILTER = new DispatchingFunction(18);
                                                                public static final DispatchingFunction PAYLOAD_MAPPER = new DispatchingFunction(20);
                                                                    public static final DispatchingFunction CURSOR_MAPPER = new DispatchingFunction(21);
                                                                        public static final DispatchingFunction CLUSTER_MAPPER = new DispatchingFunction(22);
                                                                            public static final DispatchingFunction TIMESTAMP_MAPPER = new DispatchingFunction(23);
                                                                                public static final DispatchingFunction ERROR_MAPPER = new DispatchingFunction(24);
                                                                                    public static final DispatchingFunction LENS_TAG_MAPPER = new DispatchingFunction(25);
                                                                                        public static final DispatchingFunction SESSION_FILTER = new DispatchingFunction(26);
                                                                                                public static final DispatchingFunction LOG_MAPPER = new DispatchingFunction(28);
                                                                                                    public static final DispatchingFunction DEFAULT_MAPPER = new DispatchingFunction(29);

    // Kind 14's case (SimpleExtractor, found nowhere) stays in DispatchingFunctionCases.java.
    @Override
    public Extractor2[] getFilters() {
        // Does not depend on kind: every call builds a new one-element array holding a new
        // TsExtractor, so two calls never return the same extractor.
        switch (kind) {
            default:
                return new Extractor2[] { new TsExtractor(1, new TimestampAdjuster(0L), new CaptionTrackFactory(0)) };
        }
    }

            @Override
    public Object apply2(Object in) {
        // Branches that take a typed argument cast first and then reject null, so a wrong type
        // raises ClassCastException before the null check is reached; kinds without a case land in
        // default.
        switch(this.kind) {
            // Kinds 11, 19, 26 and 27 were moved with their lines to DispatchingFunctionCases.java.
            case 12: {
                BaseResult outcome = (BaseResult)in;

                Intrinsics.checkNotNullParameter(outcome, "result");
                AbstractBindingBase state;

                // LensResult maps to LensesMarker.instance and EmptyBqState maps to
                // DeactivateState.INSTANCE; any other BaseResult ends in
                // NoWhenBranchMatchedException, so a new BaseResult subtype needs a branch here.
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
                // Uses the argument only for the null check and always yields the same IdleState5.
                return IdleState5.INSTANCE;
            }

            case 15: {
                FeatureContract it = (FeatureContract)in;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.getDataProvider();
            }

            case 16:
                // The argument is only checked for type and null; every EmptyState20 maps to
                // NoneOption.INSTANCE.
                Intrinsics.checkNotNullParameter((EmptyState20)in, "it");
                return NoneOption.INSTANCE;

            case 18: {
                Integer sessionsCount = (Integer)in;
                Intrinsics.checkNotNullParameter(sessionsCount, "sessionsCount");
                // Auto-unboxes the count and compares it with 3: 2 gives true, while 3 and above
                // give false.
                return sessionsCount < 3;
            }

            case 24: {
                Boolean isRegistered = (Boolean)in;
                Intrinsics.checkNotNullParameter(isRegistered, "it");
                // XOR with true negates the unboxed value: true gives false, and false gives true.
                return isRegistered ^ true;
            }

            default: {
                // Every kind not listed in this switch, for example 0, 3 or 29, lands here and
                // must be given a DeactivateAction.
                DeactivateAction action = (DeactivateAction) in;
                Intrinsics.checkNotNullParameter(action, "$dstr$lensId");
                LensId lensId = action.lensId;
                // The remaining constructor arguments are fixed, so tags built here differ only in
                // lensId.
                return new LensTag2(lensId, true, 0, 0, "Carousel", 12);
            }


        case 20:
                // Passes the argument straight to BundleFormat.valueOf, so it must be a String.
                return BundleFormat.valueOf((String)in);

            case 23:
                Intrinsics.checkNotNullParameter((BaseCommand)in, "it");
                throw null;

            case 28: {
                AbstractEmptyBase state = (AbstractEmptyBase) in;
                Intrinsics.checkNotNullParameter(state, "it");

                // Only NoneState5 is accepted; any other AbstractEmptyBase raises
                // NoWhenBranchMatchedException instead of returning a default.
                if (!(state instanceof NoneState5)) {
                    throw new NoWhenBranchMatchedException();
                }
                return NoneOption.INSTANCE;
            }

    }
    }



            @Override
            public boolean test(Object in) {
        // Each case tests the runtime type of the argument after the cast and null check; kinds
        // without a case use the AbstractBase6 check in default.
        switch (kind) {
            // Kind 9 was moved with its lines to DispatchingFunctionCases.java.
            case 10: {
                AbstractProtoAdapter it = (AbstractProtoAdapter)in;
                Intrinsics.checkNotNullParameter(it, "it");
                // True for Signal or EmptyLensState, false for any other AbstractProtoAdapter.
                return (
                        it instanceof Signal
                                || it instanceof EmptyLensState
                );
            }
            case 13: {
                AbstractComponent it = (AbstractComponent)in;
                Intrinsics.checkNotNullParameter(it, "it");
                // Accepts either the on or the off state, while kind 21 below accepts only the on
                // state.
                return it instanceof TurnedOnState
                        || it instanceof TurnedOffState;
            }

            case 21: {
                AbstractComponent it = (AbstractComponent)in;

                Intrinsics.checkNotNullParameter(it, "it");
                return it instanceof TurnedOnState;
            }

            default: {
                // Reached by every kind other than 10, 13 and 21, for example 12 or 18, so callers
                // with those kinds must pass a ModelBase.
                ModelBase it = (ModelBase)in;
                Intrinsics.checkNotNullParameter(it, "it");
                return it instanceof AbstractBase6;
            }
        }
    }


    }
