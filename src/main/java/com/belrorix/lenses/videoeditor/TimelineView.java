package com.belrorix.lenses.videoeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The video editor's timeline (the frames strip with its trim bounds). Only what the built code
 * takes from it is here: {@link a_2}, the events the timeline reports.
 */
public final class TimelineView extends FrameLayout {

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sealed base of the timeline's events: the trim bounds changed (BoundsChangedEvent) or a
     * position was selected (PositionSelected2). OperatorMapper turns them into the editor's
     * TimelineBoundsChanged and PositionSelected.
     */
    public abstract static class a_2 {
        public a_2(DefaultConstructorMarker marker) {
        }
    }
}
