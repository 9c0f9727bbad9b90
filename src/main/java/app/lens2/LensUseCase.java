/*
 * One reactive function whose behavior is chosen by a mode number, with every mode bound to the
 * same FeatureController. Mode 0 handles an OpenAttachment action. Mode 1 maps a request-and-lens
 * pair through the lens-enabled check. Mode 2 turns a lifecycle state into a preview stream. Mode
 * 3 combines a loaded lens's request with sampled state. Any other mode switch-maps the enabled
 * check for a lens. Mode 2 creates a mode-4 instance for its loaded branch, so the modes chain.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import app.camera.zoom.CaseDispatcher;
import common.ReactiveUtilsKt;
import java.util.Objects;

public final class LensUseCase implements IoFunction {

  public final FeatureController owner;
  public final int mode;

  public LensUseCase(FeatureController controller,int mode) {
    this.mode = mode;
    // Every branch stores the same controller; only the mode decides behavior.
    if (this.mode != 1) {
      if (this.mode != 2) {
        if (this.mode != 3) {
          this.owner = controller;
        } else {
          this.owner = controller;
        }
      } else {
        this.owner = controller;
      }
    } else {
      this.owner = controller;
    }
  }

  @Override
  public final Object apply2(Object op) {

    // The mode fixes what op must be; an argument of the wrong type fails with ClassCastException.
    switch(this.mode) {
      case 0:
        FeatureController controller = this.owner;
        BaseMessageWrapper action = (BaseMessageWrapper)op;
        Intrinsics.checkNotNullParameter(controller, "");
        Intrinsics.checkNotNullParameter(action, "");
        // Only OpenAttachment is accepted; any other action throws NoWhenBranchMatchedException.
        if (!(action instanceof OpenAttachment)) {
          throw new NoWhenBranchMatchedException();
        } else {
          Object page = (OpenAttachment)action;
          Intrinsics.stringPlus("Open an attachment ", (Object)null);
          Intrinsics.checkNotNullParameter("DefaultCtaUseCase", "tag");
          // Fails with NullPointerException if the controller has no attachment handler.
          Objects.requireNonNull((AttachmentHandler) controller.attachmentHandler);
          // Returns the shared empty observable with an EventConsumer bound to the controller
          // attached through doOnEach, cast by castToType.
          return ReactiveUtilsKt.castToType(
            EmptyObservable3.INSTANCE.doOnEach(
              new EventConsumer(controller),
              Functions.EMPTY_CONSUMER,
              Functions.EMPTY_ACTION,
              Functions.EMPTY_ACTION
            )
          );
        }
      case 1:
        FeatureController controller1 = this.owner;
        kotlin.Pair requestAndLens = (kotlin.Pair)op;
        Intrinsics.checkNotNullParameter(controller1, "");
        Intrinsics.checkNotNullParameter(requestAndLens, "$dstr$request$lens");
        // The pair holds the request first and the lens second.
        Callback6 request = (Callback6)requestAndLens.getFirst();
        Lens2 lens = (Lens2)requestAndLens.getSecond();

        // The enabled check returns a stream, and each of its results is mapped through a
        // CaseDispatcher holding the lens, controller and request.
        return ((Observable)((LensEnabledPredicate)controller1.config).test(lens)).map(
          new CaseDispatcher(lens, controller1, request)
        );

      case 2:
        FeatureController controller2 = this.owner;
        AbstractComponent page2 = (AbstractComponent)op;
        Intrinsics.checkNotNullParameter(controller2, "");
        Intrinsics.checkNotNullParameter(page2, "lifecycle");

        Observable lensPreviewEvent;
        // A turned-off lifecycle yields a single NoOpHandler, a loaded one yields the lens request
        // mapped by a mode-4 LensUseCase, and any other state yields an empty stream.
        if (page2 instanceof TurnedOffState) {
          lensPreviewEvent = new ScalarSingle<>(NoOpHandler.INSTANCE);
        } else if (page2 instanceof LoadedState) {
          lensPreviewEvent = controller2.mapRequest(((LoadedState)page2).lensId)
            .map(new LensUseCase(controller2, 4));
        } else {
          lensPreviewEvent = EmptyObservable3.INSTANCE;
        }
        return lensPreviewEvent;

      case 3:
        FeatureController controller3 = this.owner;
        LoadedState lens3 = (LoadedState)op;
        Intrinsics.checkNotNullParameter(controller3, "");
        Intrinsics.checkNotNullParameter(lens3, "");
        // Request stream for the loaded lens, flat-mapped through stateFlow sampled with a
        // MultiFunction2 bound to that lens.
        return controller3.mapRequest(lens3.lensId)
          .flatMap(controller3.stateFlow.sampleWith(new MultiFunction2(lens3)));

      default:
        FeatureController controller4 = this.owner;
        Lens2 lens4 = (Lens2)op;
        Intrinsics.checkNotNullParameter(controller4, "");
        Intrinsics.checkNotNullParameter(lens4, "");
        Observable ok = (Observable)((LensEnabledPredicate)controller4.config).test(lens4);
        // switchMap drops the previous inner stream each time the enabled check emits again.
        return ok.switchMap(new CallbackDispatcher(lens4, controller4));
    }
  }
}
