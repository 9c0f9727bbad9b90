/*
 * Forwards display models to a delegate. A HideTouchModel passes unchanged, an InteractiveState2
 * has its touch handler rerouted through this router, and other models are not forwarded.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.view.MotionEvent;
import android.view.View;

public final class ViewEventRouter implements ConsumerOfEvents {

  public final ConsumerOfEvents delegate;
  public final View view;

  public ViewEventRouter(
      final ConsumerOfEvents delegate,
      final View view) {
    this.delegate = delegate;
    this.view = view;
  }

  @Override
  public void accept(AbstractRecord obj) {
    AbstractRecord model = (AbstractRecord) obj;
    Intrinsics.checkNotNullParameter(model, "model");
    if (model instanceof HideTouchModel) {
      delegate.accept(model);
    }  else if (model instanceof InteractiveState2) {
      InteractiveState2 old = (InteractiveState2) model;
      BinaryFunction<View, MotionEvent, Boolean> touchHandler = old.touchHandler;
      // Wrap the touch handler so events pass through this router
      InteractiveState2 copy = InteractiveState2.copy$default(
          old,
          new RoutedTouchHandler(touchHandler, this),
          null,
          2
      );

      // The copy is made with mask 2, so old's second property is kept and only the touch handler
      // differs from the incoming model.
      this.delegate.accept(copy);
    }
  }
}
