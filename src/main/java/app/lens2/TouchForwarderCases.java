package app.lens2;
import kotlin.jvm.internal.Intrinsics;

// Moved out of TouchForwarder.java (its mode 0: the constructor and onTouch's lines after the mode 1
// branch, a touch given to the media picker's gesture detector, else dispatched to the presenter's
// view). It needs ViewHolder2 (the picker's touch binder, MediaPickerTouchBinder in DispatchCallbackCases),
// found nowhere. Mode 1 stays in TouchForwarder.java. The original class header is kept below as it was.
public final class TouchForwarder implements View.OnTouchListener {
    public final int mode;
    public final Object target;
    public final Object model;

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean handled = false;
        GestureDetector gestureDetector = (GestureDetector) this.target;
        ViewHolder2 overlayPresenter = (ViewHolder2) this.model;
        Intrinsics.checkNotNullParameter(gestureDetector, "$gestureDetector");
        Intrinsics.checkNotNullParameter(overlayPresenter, "");
        if (gestureDetector.onTouchEvent(motionEvent)) {
            return true;
        }
        View view2 = (View) overlayPresenter.view;
        if (view2 != null) {
            handled = view2.dispatchTouchEvent(motionEvent);
        }
        return handled;
    }

    public TouchForwarder(GestureDetector gestureDetector, ViewHolder2 viewHolder2) {
        this.mode = 0;
        this.target = gestureDetector;
        this.model = viewHolder2;
    }
}
