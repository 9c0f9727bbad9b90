/*
 * Touch handler that forwards a view's MotionEvent to the lens pipeline and returns a Boolean.
 * Each call updates the gesture tracker's sizes and converts the event into SDK touches. It then
 * tracks which touch ids the core asks to block, queues a valid event for the core, and feeds the
 * raw event to four gesture detectors. The result depends on the blocked ids, on whether any
 * turned-on filter supports touch, and on invert.
 */
package app.lens2;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.MotionEvent;
import android.view.View;

import com.looksery.sdk.touch.Touch;
import com.looksery.sdk.touch.TouchEvent;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class TouchEventFunction extends Lambda implements BinaryFunction {
    public final SyncMarker pipeline;
    public final Set<TurnedOnState> touchSupportedTurnOn;
    public final boolean invert;

    public TouchEventFunction(SyncMarker q, Set<TurnedOnState> set, boolean z) {
        super(2);
        pipeline = q;
        touchSupportedTurnOn = set;
        invert = z;
    }

    @Override
    public Object apply(Object view, Object motionEvent) {
        boolean z = true;
        boolean z2 = false;
        View view2 = (View) view;
        MotionEvent event = (MotionEvent) motionEvent;
        Intrinsics.checkNotNullParameter(view2, "view");
        Intrinsics.checkNotNullParameter(event, "event");

        TouchPipeline v = (TouchPipeline) pipeline;
        Objects.requireNonNull(v);
        Intrinsics.checkNotNullParameter(view2, "view");
        Intrinsics.checkNotNullParameter(event, "motionEvent");
        TouchPositionConverter d = v.gestureTracker;
        IntPair2 i = (IntPair2) v.startPosition.getValue2();
        int intValue = ((Number) v.endPosition.getValue2()).intValue();
        // Before touches are converted, the tracker's startPosition takes the view size, its
        // endPosition takes the pipeline's stored pair, and touchCount takes the pipeline's stored
        // int.
        d.startPosition.width = view2.getWidth();
        d.startPosition.height = view2.getHeight();
        Size2 c = d.endPosition;
        c.width = i.first;
        c.height = i.second;
        d.touchCount = intValue;

        TouchEvent event2 = TouchEvent.create(d.toTouches(null, event), event.getEventTime());
        if (event2.isValid()) {
            Touch[] touchesArray = event2.getTouchesArray();
            Intrinsics.checkNotNullExpressionValue(touchesArray, "touchEvent.touchesArray");
            for (Touch touch : touchesArray) {
                Touch.State state = touch.getState();
                // A null or unmapped state gives -1 and is ignored; case 1 may add a blocked id,
                // and cases 2 and 3 remove one.
                int i2 = state == null ? -1 : TouchStateMap.$SwitchMap$com$looksery$sdk$touch$Touch$State[state.ordinal()];
                if (i2 != 1) {
                    if (i2 != 2 && i2 != 3) {
                    } else {
                        v.blockedTouchIds.remove(touch.getId());
                        // blockChanges is signalled after each removal, even if the id was not in
                        // the set.
                        v.blockChanges.onNext(UnitValue.INSTANCE);
                    }
                } else {
                    LensCore a = v.core;
                    Boolean bool = null;
                    // A disposed core gives no answer, leaving bool null, so the touch is not
                    // blocked.
                    if (!a.disposed) {
                        CoreState x = a.coreState;
                        bool = Boolean.valueOf(x.handle.getValue().manager.shouldBlockTouch(touch));
                    }
                    if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                        v.blockedTouchIds.add(touch.getId());
                        v.blockChanges.onNext(UnitValue.INSTANCE);
                    }
                }
            }
            v.core.enqueueWork((ExtensionCallback) new app.lens2.TouchEvent(event2));
        }
        // The detectors see every event, including ones whose converted TouchEvent was invalid.
        v.tapDetector.onTouchEvent(event);
        v.scaleDetector.onTouchEvent(event);
        v.rotateDetector.onTouchEvent(event);
        v.panDetector.onTouchEvent(event);
        // Any blocked id makes the result true; otherwise it is true only if some turned-on
        // filter's filterInfo supports touch, and an empty set gives false.
        if ((v.blockedTouchIds.size() > 0 ? 1 : 0) == 0) {
            Set<TurnedOnState> w = this.touchSupportedTurnOn;
            Intrinsics.checkNotNullExpressionValue(w, "touchSupportedTurnOn");
            boolean z3 = false;
            if (!w.isEmpty()) {
                Iterator<TurnedOnState> it = w.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    TurnedOnState turnedOn = it.next();
                    Objects.requireNonNull(turnedOn);
                    if (turnedOn.filterInfo.supportsTouch) {
                        z3 = true;
                        break;
                    }
                }
            }
            if (z3) {
                z2 = true;
            }
        } else {
            z2 = true;
        }
        // With invert set, z keeps its initial true, so every call returns true.
        if (!invert) {
            z = z2;
        }
        return Boolean.valueOf(z);
    }
}
