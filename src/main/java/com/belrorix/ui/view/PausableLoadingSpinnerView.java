// Missing from the first commit; needed by app.lens2.HideAnimatorListener, which hides the
// spinner once its hiding animation ends.
package com.belrorix.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PausableLoadingSpinnerView extends View {
    public PausableLoadingSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
