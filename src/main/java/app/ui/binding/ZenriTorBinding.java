package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.rendania.halftime.imageloading.LoadingImageView;

/**
 * Binding of drop_item and of text_component_item; the fields a layout lacks stay null.
 */
public final class ZenriTorBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView title;
    /** drop_item's thumbnail. */
    public final LoadingImageView image;
    /** The separator under the row. */
    public final View divider;
    /** text_component_item's text. */
    public final TextView content;
    public final MaterialButton externalLinksButton;
    /** The two-button dialog the kind-9 ImageSourceFactory binds; no layout of the tree holds it, so they stay null. */
    public View positiveButton, negativeButton;

    /** drop_item: its root is passed twice, as root and as the layout's own view. */
    public ZenriTorBinding(ConstraintLayout root, ConstraintLayout layout, ImageView dropSeparator,
            LoadingImageView image, TextView title) {
        this.root = root;
        this.divider = dropSeparator;
        this.image = image;
        this.title = title;
        this.content = null;
        this.externalLinksButton = null;
    }

    /** text_component_item. */
    public ZenriTorBinding(ConstraintLayout root, MaterialButton externalLinksButton, View separator,
            TextView textDescription, TextView textTitle) {
        this.root = root;
        this.externalLinksButton = externalLinksButton;
        this.divider = separator;
        this.content = textDescription;
        this.title = textTitle;
        this.image = null;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
