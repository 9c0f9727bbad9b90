/*
 * Listens for layout changes on a view and recomputes the safe render area of a CameraLayout when
 * the bounds move, handing the layout, the activity and the consumer to
 * SafeRenderAreaUpdater.update.
 */
package app.camera.ui2;

import android.app.Activity;
import android.view.View;

import com.belrorix.camerakit.support.widget.CameraLayout;

import kotlin.jvm.internal.Intrinsics;

public final class SafeRenderAreaListener implements View.OnLayoutChangeListener {
  public final CameraLayout cameraLayout;
  public final Activity activity;
  public final app.lens2.ValueConsumer onSafeRenderAreaAvailable;

  public SafeRenderAreaListener(CameraLayout cameraLayout2, Activity activity2, app.lens2.ValueConsumer consumer) {
    this.cameraLayout = cameraLayout2;
    this.activity = activity2;
    this.onSafeRenderAreaAvailable = consumer;
  }

  @Override
  public final void onLayoutChange(
      View view,
      int left,
      int top,
      int right,
      int bottom,
      int oldLeft,
      int oldTop,
      int oldRight,
      int oldBottom) {
    CameraLayout cameraLayout2 = this.cameraLayout;
    Activity activity2 = this.activity;
    app.lens2.ValueConsumer consumer = this.onSafeRenderAreaAvailable;
    Intrinsics.checkNotNullParameter(activity2, "$activity");
    Intrinsics.checkNotNullParameter(consumer, "$onSafeRenderAreaAvailable");
    // Layout passes that leave all four edges in place are skipped. For example, a relayout from
    // (0,0,1080,1920) to the same bounds does nothing, while a bottom change to 1800 triggers an
    // update.
    if (!(left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom)) {
      SafeRenderAreaUpdater.update(cameraLayout2, activity2, consumer);
    }
  }
}
