// Missing from the first commit; needed by app.lens2.HideAnimatorListener, which hides this view,
// or its start and glare views, once a hiding animation ends (CameraFactory.kt takes it as a FrameLayout).
package com.belrorix.lenses.camera.startbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DefaultStartButtonView extends FrameLayout {
    // The glare and start views ("glare", "start"); null until the view is set up.
    public View y;
    public View z;

    public DefaultStartButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
