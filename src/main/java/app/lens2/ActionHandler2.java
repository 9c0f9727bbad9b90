/*
 * Runs one of three mapping steps chosen by caseId, all sharing one SubjectProvider. Kind 0 maps a
 * tooltip Sentinel action to a stream. For ObserveTooltip it wraps the enabled flow with a kind-1
 * handler, and kind 1 wraps a g0 stream with a kind-2 handler. So one action can lead through all
 * three kinds, ending in the default branch that stores the tooltip-shown flag.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class ActionHandler2 implements IoFunction {

  /**
   * Only 0 and 1 have their own branches; every other value runs the default branch, which expects
   * a Long.
   */
  public final int caseId;
  public final SubjectProvider owner;

  public ActionHandler2(SubjectProvider provider, int i) {
    caseId = i;
    owner = provider;
  }

  // Kind 0 (the tooltip-action handler), as SubjectProvider.getOutputs builds it.
  public ActionHandler2(SubjectProvider provider) {
    this(provider, 0);
  }

  @Override
  public final Object apply2(Object obj) {
    Object result;
    SubjectProvider source;

    switch (caseId) {
      case 0:
        source = owner;
        Sentinel action = (Sentinel) obj;
        Intrinsics.checkNotNullParameter(source, "");
        Intrinsics.checkNotNullParameter(action, "action");
        // Each value from enabledFlow is then mapped by case 1 of a new handler for the same
        // owner.
        if (action instanceof ObserveTooltip) {
          Observable source2 = ((StatusFlowHolder) source.sourceA).enabledFlow;
          SubjectProvider provider = source;
          ActionHandler2 handler = new ActionHandler2(provider, 1);

          Objects.requireNonNull(source2);
          Observable observable = new ObservableAdapter2(source2, handler);
          result = observable;
        } else if (action instanceof Unspecified) {
          // The Completable that stores LENSES_FAVORITES_TOOLTIP_SHOWN as true is paired with a
          // single holding EMPTY.
          Completable flow = ((StatusFlowHolder) source.sourceA).settings.getDispatcher().putBoolean(
              com.belrorix.camerakit.internal.CameraFeature.LENSES_FAVORITES_TOOLTIP_SHOWN, true).build();
          EmptyState21 empty = EmptyState21.EMPTY;

          ScalarSingle single = new ScalarSingle(empty);
          Objects.requireNonNull(flow);
          Observable observable = new ObservableAdapter2(flow, single);
          result = observable;
        } else if (action instanceof EmptyTaskSingleton) {
          EmptyState21 empty = EmptyState21.EMPTY;
          ScalarSingle single = new ScalarSingle(empty);
          result = single;
        } else {
          // Any other Sentinel type ends here with NoWhenBranchMatchedException.
          throw new NoWhenBranchMatchedException();
        }
        break;
      case 1:
        source = owner;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(source, "");
        Intrinsics.checkNotNullParameter(bool, "enabled");
        // When enabled, a g0 stream built from 3000 ms on sourceB's scheduler is mapped by a
        // kind-2 handler; when disabled, only EMPTY comes back.
        if (bool.booleanValue()) {
          Observable observable = Observable.g0(3000L,
              TimeUnit.MILLISECONDS,
              source.sourceB.scheduler());

          ActionHandler2 handler = new ActionHandler2(source, 2);

          result = observable
              .x0(handler)
              .o0(NoOpLensState.INSTANCE);
        } else {
          EmptyState21 empty = EmptyState21.EMPTY;
          result = new ScalarSingle(empty);
        }
        break;
      default:
        source = owner;
        // The Long is only null-checked; its value does not affect the settings write.
        Long l = (Long) obj;
        Intrinsics.checkNotNullParameter(source, "");
        Intrinsics.checkNotNullParameter(l, "");
        result = ((StatusFlowHolder) source.sourceA).settings.getDispatcher().putBoolean(
            com.belrorix.camerakit.internal.CameraFeature.LENSES_FAVORITES_TOOLTIP_SHOWN, true).build().toObservable();
        break;
    }
    return result;
  }
}
