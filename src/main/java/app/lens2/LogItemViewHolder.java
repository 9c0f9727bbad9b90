/*
 * RecyclerView holder whose item view is the log item view, which is also kept as a typed field so
 * binders need no cast.
 */
package app.lens2;

import androidx.recyclerview.widget.RecyclerView;

import com.belrorix.lenses.camera.debug.DefaultLogItemView;

public final class LogItemViewHolder extends RecyclerView.ViewHolder {
    public final DefaultLogItemView logItemView;

    public LogItemViewHolder(DefaultLogItemView logItemView) {
        super(logItemView);
        this.logItemView = logItemView;
    }
}
