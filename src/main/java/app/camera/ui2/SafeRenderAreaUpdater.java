package app.camera.ui2;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import com.belrorix.camerakit.support.widget.CameraLayout;

/**
 * Missing from the first commit; SafeRenderAreaListener calls update when the bounds of the view
 * it listens to change. The safe render area is the part of the camera layout that the activity's
 * window leaves visible (not under the status or navigation bar), in the layout's own coordinates.
 */
public final class SafeRenderAreaUpdater {
  private SafeRenderAreaUpdater() {}

  /**
   * Hands the consumer the layout's safe render area as a Rect. Nothing is handed on while the
   * layout has no size or lies wholly outside the window's visible frame.
   */
  @SuppressWarnings("unchecked")
  public static void update(
      CameraLayout cameraLayout, Activity activity, app.lens2.ValueConsumer consumer) {
    int width = cameraLayout.getWidth();
    int height = cameraLayout.getHeight();
    if (width <= 0 || height <= 0) {
      return;
    }
    View decorView = activity.getWindow().getDecorView();
    Rect visibleFrame = new Rect();
    decorView.getWindowVisibleDisplayFrame(visibleFrame);
    // The visible frame is in screen coordinates: move it to the layout's.
    int[] location = new int[2];
    cameraLayout.getLocationOnScreen(location);
    visibleFrame.offset(-location[0], -location[1]);
    Rect area = new Rect(0, 0, width, height);
    if (!visibleFrame.isEmpty() && !area.intersect(visibleFrame)) {
      return;
    }
    consumer.accept(area);
  }
}
