/*
 * Holds the views of the upcoming drop row. The constructor takes every view of the layout but
 * keeps only root, date, image and title; the others are accepted and dropped, and getRoot returns
 * the root passed in.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendania.halftime.imageloading.LoadingImageView;

/**
 * Binding of drop_item_upcoming.
 */
public final class DropBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView date;
    public final LoadingImageView image;
    public final TextView title;

    /**
     * Arguments are positional and date and title share a type, so swapping them compiles but
     * fills the wrong text.
     */
    public DropBinding(ConstraintLayout root, View background, Barrier barrierBottom, Space barrierSpace,
            ImageView clockIcon, TextView date, ConstraintLayout layout, ImageView dropSeparator,
            LoadingImageView image, TextView title, Space topSpace) {
        this.root = root;
        this.date = date;
        this.image = image;
        this.title = title;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
