package app.lens2;

import android.view.MotionEvent;
import android.view.View;

// Missing from the first commit; ConditionalMapper builds it from a TouchEventFunction when some touch
// support is turned on, ResultMapper2 reads its touchHandler: the view model of a lens that takes touches.
public final class InteractiveState extends ViewModelBase {
    public final BinaryFunction<View, MotionEvent, Boolean> touchHandler;

    public InteractiveState(BinaryFunction<View, MotionEvent, Boolean> touchHandler) {
        super(null);
        this.touchHandler = touchHandler;
    }
}
