/*
 * Turns a lens core into one of two products, picked by the kind that the constructor sets. Kind 0
 * joins the two config sources through a MessageCombiner in CvMode and pairs them with a
 * ProfileSource of two requests to build a Snapshot. Kind 1 hands the core and the four stored
 * values to a LensMarker7. The fields first to fourth change type with the kind, and invoke casts
 * them back to match.
 */
package app.lens2;

// Kinds 0 and 1 of LensCoreFactory4, moved out with their lines (stays on build/excluded.txt): NetworkRequest,
// ResourceRequest's three-argument form, BlindSquidStore, LensSessionController3, NullHandler, CvMode, MessageCombiner,
// ProfileSource, Snapshot, PreferenceSource are found nowhere, and LensMarker7 is an interface. Kind 2 is in
// LensCoreFactory4.java. The original class header is kept below as it was.
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class LensCoreFactory4 extends Renderable implements ExtensionCallback {
  public final int kind;
  public final Object first;
  public final Object second;
  public final Object third;
  public final Object fourth;

  public LensCoreFactory4(
      ConfigSource dataTransformer,
      ConfigSource dataTransformer1,
      LensSessionController3 sessionController,
      BlindSquidStore blindSquidStore) {
    super(1);
    this.kind = 0;
    this.first = dataTransformer;
    this.second = dataTransformer1;
    this.third = sessionController;
    this.fourth = blindSquidStore;
  }

  @Override
  public Object invoke(Object p1) {
    switch (kind) {
      case 0:
        {
          // Both kinds need an ExposureTest5 argument: any other type fails with a
          // ClassCastException before the name check.
          ExposureTest5 core = (ExposureTest5) p1;
          Intrinsics.checkNotNullParameter(core, "lensCore");
          ValueHolder4 loginDataMessageFactory =
              com.belrorix.camerakit.internal.MediaUtils.lazy(
                  new NetworkRequest(core, (LensSessionController3) third));
          // Both requests share the session controller held in third, and only this one also takes
          // the store in fourth.
          ValueHolder4 loginDataMessageFactory2 =
              com.belrorix.camerakit.internal.MediaUtils.lazy(
                  new ResourceRequest(
                      core, (LensSessionController3) third, (BlindSquidStore) fourth));
          NullHandler nullHandler = NullHandler.INSTANCE;
          ConfigSource firstSource = (ConfigSource) this.first;
          ConfigSource secondSource = (ConfigSource) this.second;
          Objects.requireNonNull(nullHandler);
          // Both config sources must be non-null, or Intrinsics.checkNotNull throws a
          // NullPointerException before they are combined.
          Intrinsics.checkNotNull(firstSource, "");
          Intrinsics.checkNotNull(secondSource, "");
          CvMode mode = CvMode.INSTANCE;
          ConfigSource apiClient =
              ConfigSource.combine(new MessageCombiner<>(mode), firstSource, secondSource);
          ProfileSource profileStateMirror =
              new ProfileSource(loginDataMessageFactory, loginDataMessageFactory2);
          return new Snapshot<>(core, apiClient, profileStateMirror);
        }
      case 1:
        {
          ExposureTest5 p0 = (ExposureTest5) p1;
          Intrinsics.checkNotNullParameter(p0, "lensCore");
          // In kind 1, second holds the Observable and third the controller, as the constructor
          // below assigns them.
          return new LensMarker7(
              p0,
              (PreferenceSource) first,
              (LensSessionController3) third,
              (Observable) second,
              (SchedulerProvider2) fourth);
        }
      default:
        // The constructors shown set only kinds 0 and 1, and any other value lands here.
        throw new IllegalStateException();
    }
  }

  public LensCoreFactory4(
      PreferenceSource pref,
      LensSessionController3 sessionController,
      Observable userDataStore,
      SchedulerProvider2 schedulerProvider) {
    super(1);
    this.kind = 1;
    this.first = pref;
    this.third = sessionController;
    this.second = userDataStore;
    this.fourth = schedulerProvider;
  }
}
