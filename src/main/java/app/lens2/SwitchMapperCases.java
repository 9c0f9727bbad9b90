/*
 * One class plays several callback roles, and the int kind fixed in the constructor selects the
 * behaviour of apply2 and test, while getFilters and combine ignore it. A kind a switch does not
 * name falls to its default branch. In apply2, kinds 7, 11 and 28 reach the video-player default;
 * in test, every kind but 7 and 11 reaches the PredicateInput check. Each case casts its argument
 * to the type it expects, so calling an instance's method for an input of another kind throws
 * ClassCastException.
 */
package app.lens2;

// Moved out of SwitchMapper.java (stays on build/excluded.txt): the kinds 1, 5, 6, 7, 9, 11, 15,
// 24, 25 and 28 (the default branches of apply2 and test) with their mapper fields, getFilters, combine and
// the imports only they use, since each needs classes found nowhere in the tree (NotSnappable, ActivateAction2,
// ProfilingCallable, GestureOutcome, b7_2, DefaultVideoPlayerView, DefaultExtractor ...). Kind 0 (with mapper0)
// went back to SwitchMapper.java with NotSnappable written; kind 10 (with mapper10) with GestureOutcome read as BaseTransform;
// kind 18 (with mapper18) once EmptyStream was written; kind 22 (with mapper22) with DefaultCollectionsCtaHintView
// written and CollectionsCtaHintHolder read as LensViewConsumer; kind 21 (with mapper21), the view's D read as
// dispatchHandler (its events) and TextInputViewProvider made a ResponseCallback.
// The original class header is kept below as it was; the switches of apply2 and test hold the moved cases.
import com.belrorix.lenses.videoplayer.DefaultVideoPlayerView;
import kotlin.Pair;
import app.lens2.v64;

public final class SwitchMapper implements IoFunction, ItemPredicate, Logger, FilterSource, Combiner {
   /**
    * One shared instance per kind, covering the kinds named in the switches plus 28, which only
    * the default branches serve.
    */
   public static final SwitchMapper mapper1 = new SwitchMapper(1);
   public static final SwitchMapper mapper5 = new SwitchMapper(5);
   public static final SwitchMapper mapper6 = new SwitchMapper(6);
   public static final SwitchMapper mapper7 = new SwitchMapper(7);
   public static final SwitchMapper mapper9 = new SwitchMapper(9);
   public static final SwitchMapper mapper11 = new SwitchMapper(11);
   public static final SwitchMapper mapper15 = new SwitchMapper(15);
   public static final SwitchMapper mapper24 = new SwitchMapper(24);
   public static final SwitchMapper mapper25 = new SwitchMapper(25);
   public static final SwitchMapper mapper28 = new SwitchMapper(28);
   public final int kind;

   public SwitchMapper(int kind) {
      this.kind = kind;
   }

   @Override
   public Extractor2[] getFilters() {
      // A new one-element array is made on each call, so callers never share the array.
      return new Extractor2[]{new DefaultExtractor()};
   }

   @Override
   public Object apply2(Object value) {
      int kind = this.kind;
      // Declared outside the switch: case 24 fills creatorName only for community lenses, and case
      // 25 records its match in found.
      String creatorName = null;
      Object found = null;
      switch (kind) {
         case 1: {
            ValueSupplier result = (ValueSupplier) value;
            Intrinsics.checkNotNullParameter(result, "result");
            LensActivation activation;
            // A value carrying an identity yields an activation of its lensId with the INTERNAL
            // scope; any other yields the shared EmptyAnimatorListener2 instance.
            if (result instanceof IdentifiedValue) {
               LensId lensId = ((IdentifiedValue) result).lensId;
               com.belrorix.camerakit.internal.l4_2 scope = com.belrorix.camerakit.internal.l4_2.INTERNAL;
               activation = new ActivateAction2(lensId, scope);
            } else {
               activation = EmptyAnimatorListener2.INSTANCE;
            }
            return activation;
         }
         case 5: {
            LensMetrics metrics = (LensMetrics) value;
            Intrinsics.checkNotNullParameter(metrics, "");
            LensId lensId = metrics.lensId;
            boolean recording = metrics.recording;
            double lensFrame = metrics.lensFrame;
            double lensFrameWarm = metrics.lensFrameWarm;
            double lensFrameStartup = metrics.lensFrameStartup;
            double lensGpuFrame = metrics.lensGpuFrame;
            double lensGpuFrameWarm = metrics.lensGpuFrameWarm;
            double lensTrackingTime = metrics.lensTrackingTime;
            double lensEngineTime = metrics.lensEngineTime;
            double lensScriptTime = metrics.lensScriptTime;
            double ratioSlowFrames = metrics.ratioSlowFrames;
            double lensLoadTime = metrics.lensLoadTime;
            double lensLoadTimeAndFiveFrames = metrics.lensLoadTimeAndFiveFrames;
            double lensLoadTimeAndTwentyFrames = metrics.lensLoadTimeAndTwentyFrames;
            double lensUnloadTime = metrics.lensUnloadTime;
            double lensFps = metrics.lensFps;
            double lensFpsWarm = metrics.lensFpsWarm;
            double lensFrameStdDev = metrics.lensFrameStdDev;
            double lensFrameStdDevWarm = metrics.lensFrameStdDevWarm;
            double lensFirstFrame = metrics.lensFirstFrame;
            double fastdnnLibdnnInferenceTimeMs = metrics.fastdnnLibdnnInferenceTimeMs;
            double fastdnnGpuInferenceTimeMs = metrics.fastdnnGpuInferenceTimeMs;
            double fastdnnOtherAcceleratorInferenceTimeMs = metrics.fastdnnOtherAcceleratorInferenceTimeMs;
            // The fields are passed positionally in the order the constructor declares them, so
            // adding or reordering a metric must be mirrored here. The event data is wrapped in a
            // callable and then in a ScalarSingle.
            ProfilingMetricsEventData eventData = new ProfilingMetricsEventData(lensId, recording, lensFrame, lensFrameWarm, lensFrameStartup, lensGpuFrame, lensGpuFrameWarm, lensTrackingTime, lensEngineTime, lensScriptTime, ratioSlowFrames, lensLoadTime, lensLoadTimeAndFiveFrames, lensLoadTimeAndTwentyFrames, lensUnloadTime, lensFps, lensFpsWarm, lensFrameStdDev, lensFrameStdDevWarm, lensFirstFrame, fastdnnLibdnnInferenceTimeMs, fastdnnGpuInferenceTimeMs, fastdnnOtherAcceleratorInferenceTimeMs);
            ProfilingCallable callable = new ProfilingCallable(eventData);
            return new ScalarSingle<>(callable);
         }
         case 6: {
            ItemSnapshot snapshot = (ItemSnapshot) value;
            Intrinsics.checkNotNullParameter(snapshot, "result");
            Iterable items = snapshot.getLenses();
            ArrayList statuses = new ArrayList<>();
            // Only lenses whose itemId is a LensId produce a status. For example, three lenses of
            // which one has a LensId itemId give a one-element list, and an empty snapshot gives
            // an empty list.
            for (Lens2 lens : (Iterable<Lens2>) items) {
               CacheBase2 itemId = lens.itemId;
               Intrinsics.checkNotNullParameter(itemId, "<this>");
               LensId collectionId;
               if (itemId instanceof LensId) {
                  collectionId = (LensId) itemId;
               } else {
                  collectionId = null;
               }
               LensCollectionStatus status;
               if (collectionId == null) {
                  status = null;
               } else {
                  LensId lensId = lens.lensId;
                  status = new LensCollectionStatus(lensId, collectionId);
               }
               if (status != null) {
                  statuses.add(status);
               }
            }
            return statuses;
         }
         case 9: {
            ServiceProvider2 lensCore = (ServiceProvider2) value;
            Intrinsics.checkNotNullParameter(lensCore, "lensCore");
            // getCameraSettings must return a CameraSettings, or the cast throws; its current
            // value goes with the fixed arguments 0L, null and 3 to timeoutWithDefault.
            return CodecUtils.timeoutWithDefault(((CameraSettings) lensCore.getCameraSettings()).getValue(), 0L, null, 3);
         }
         case 15: {
            ServiceProvider2 serviceProvider = (ServiceProvider2) value;
            Intrinsics.checkNotNullParameter(serviceProvider, "");
            // getUiBridge must return a RequestsController; its request stream is narrowed by
            // StateMatchPredicate.
            return ((RequestsController) serviceProvider.getUiBridge()).getRequests().filter(StateMatchPredicate.INSTANCE);
         }
         case 24: {
            Pair pair = (Pair) value;
            Intrinsics.checkNotNullParameter(pair, "$dstr$appearance$withAttribution");
            LensState appearance = (LensState) pair.getFirst();
            Boolean withAttribution = (Boolean) pair.getSecond();
            AttributionState state;
            // An empty appearance maps to the shared EmptyAccessor, a visible one to attribution
            // or icon-only state depending on the flag, and any other appearance throws
            // NoWhenBranchMatchedException.
            if (appearance instanceof EmptyOperator3) {
               state = EmptyAccessor.INSTANCE;
            } else {
               if (!(appearance instanceof VisibleLensState)) {
                  throw new NoWhenBranchMatchedException();
               }
               Lens2 lens = ((VisibleLensState) appearance).lens;
               // A null flag in the pair fails this check before it is unboxed.
               Intrinsics.checkNotNullExpressionValue(withAttribution, "withAttribution");
               if (withAttribution) {
                  LensId lensId = lens.lensId;
                  String lensName = lens.lensName;
                  CommunityInfo communityInfo = lens.communityInfo;
                  // A non-community lens keeps creatorName null, so its attribution carries the id
                  // and name only.
                  if (!communityInfo.isCommunity) {
                     communityInfo = null;
                  }
                  if (communityInfo != null) {
                     creatorName = communityInfo.creatorDisplayUserName;
                     found = creatorName;
                  }
                  state = new LensAttribution(lensId, lensName, creatorName);
               } else {
                  LensId lensId = lens.lensId;
                  state = new IconOnlyState(lensId);
               }
            }
            return state;
         }
         case 25: {
            String tag = (String) value;
            Intrinsics.checkNotNullParameter(tag, "");
            com.belrorix.camerakit.internal.b7_2[] modes = com.belrorix.camerakit.internal.b7_2.values();
            // The first of the first three constants whose string equals tag, ignoring case, is
            // chosen; null strings never match.
            for (int i = 0; i < 3; i++) {
               com.belrorix.camerakit.internal.b7_2 mode = modes[i];
               String modeTag = mode.u;
               if (modeTag == null ? false : modeTag.equalsIgnoreCase(tag)) {
                  found = mode;
                  break;
               }
            }
            // With no match, STATISTICAL is returned, so an unknown tag never yields null.
            return found == null ? com.belrorix.camerakit.internal.b7_2.STATISTICAL : found;
         }
         default: {
            // Kinds 7, 11 and 28 land here; the view is wrapped in a VideoPlayerSubscriber with
            // second argument 0 and exposed as a SourceObservable2.
            DefaultVideoPlayerView view = (DefaultVideoPlayerView) value;
            Intrinsics.checkNotNullParameter(view, "videoPlayerView");
            VideoPlayerSubscriber subscriber = new VideoPlayerSubscriber(view, 0);
            return new SourceObservable2<>(subscriber);
         }
      }
   }

   @Override
   public boolean test(Object value) {
      int kind = this.kind;
      switch (kind) {
         case 7: {
            Readiness readiness = (Readiness) value;
            Intrinsics.checkNotNullParameter(readiness, "");
            // Passes only inputs that are not ready.
            return !readiness.isReady();
         }
         case 11: {
            BaseModel model = (BaseModel) value;
            Intrinsics.checkNotNullParameter(model, "");
            // Passes only models that are EmptyState13.
            return model instanceof EmptyState13;
         }
         default: {
            PredicateInput input = (PredicateInput) value;
            Intrinsics.checkNotNullParameter(input, "");
            // Every kind besides 7 and 11 lands here, accepting either of the two accepted input
            // types.
            return input instanceof AcceptedInput || input instanceof SecondaryAcceptedInput;
         }
      }
   }

   @Override
   public Object combine(Object first, Object second) {
      // Works the same for every kind: the pair is split into the select action and the lens id,
      // and a new pair of that lens id and the action's identifier goes with the selections to
      // v64.v, whose result is returned.
      Map selections = (Map) first;
      Pair pair = (Pair) second;
      Intrinsics.checkNotNullParameter(selections, "selections");
      Intrinsics.checkNotNullParameter(pair, "$dstr$action$lensId");
      SelectImageAction action = (SelectImageAction) pair.getFirst();
      LensId lensId = (LensId) pair.getSecond();
      CacheBase2 identifier = action.identifier;
      return v64.v(selections, new Pair<>(lensId, identifier));
   }
}
