/*
 * Passes only the item view up to RecyclerView.ViewHolder, which rejects a null view.
 */
package app.lens2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Abstract implementation of {@link RecyclerView.ViewHolder}. */
public abstract class ViewHolderBase extends RecyclerView.ViewHolder {

    public ViewHolderBase(View itemView, AbstractOptions3 options) {
        super(itemView);
    }
}
