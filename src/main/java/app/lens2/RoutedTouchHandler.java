package app.lens2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import android.view.MotionEvent;
import android.view.View;

// Missing from the first commit; ViewEventRouter wraps an InteractiveState2's touch handler in it.
/**
 * The touch handler of a model routed by a {@link ViewEventRouter}: a touch on the original touch
 * view is handed, event unchanged, to the wrapped handler as a touch on the router's view.
 */
public final class RoutedTouchHandler extends Lambda<Boolean> implements BinaryFunction<View, MotionEvent, Boolean> {
    public final BinaryFunction<View, MotionEvent, Boolean> touchHandler;
    public final ViewEventRouter router;

    public RoutedTouchHandler(BinaryFunction<View, MotionEvent, Boolean> touchHandler, ViewEventRouter router) {
        super(2);
        this.touchHandler = touchHandler;
        this.router = router;
    }

    @Override
    public Boolean apply(View view, MotionEvent event) {
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(event, "event");
        return this.touchHandler.apply(this.router.view, event);
    }
}
