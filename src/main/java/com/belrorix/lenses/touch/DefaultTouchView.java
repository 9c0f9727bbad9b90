package com.belrorix.lenses.touch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

// Missing from the first commit: the lenses' touch view, whose TouchForwarder marks a touch active from its down event until its release.
public final class DefaultTouchView extends View {
    public boolean touchActive;

    public DefaultTouchView(Context context) {
        this(context, null);
    }

    public DefaultTouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether the event ends the touch: the last pointer going up, or the gesture cancelled. */
    public final boolean isReleaseEvent(MotionEvent motionEvent) {
        int action = motionEvent.getActionMasked();
        return action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
    }
}
