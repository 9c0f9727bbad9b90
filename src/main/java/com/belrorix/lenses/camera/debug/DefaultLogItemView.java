// Missing from the first commit; needed by app.lens2.LogItemViewHolder, which holds it as the
// item view of the lens log list (the root of lenses_logs_item_view, LogItemAdapter.kt).
package com.belrorix.lenses.camera.debug;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.lens2.CarouselItemViewModel;

public class DefaultLogItemView extends View {
    public DefaultLogItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The row's log entry, as last bound by LogItemAdapter. */
    public CarouselItemViewModel item;

    /** Binds a log entry to this row (LogItemAdapter.onBindViewHolder); the view only keeps it. */
    public void b(CarouselItemViewModel item) {
        this.item = item;
    }
}
