/*
 * Holds the views of a single home screen layout whose root is a FrameLayout. There is no variant
 * switch, and getRoot returns that frame directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.rendania.halftime.imageloading.ScalingImageView;
import com.rendania.halftime.util.RecyclerViewWithOffset;

import androidx.viewbinding.ViewBinding;

public final class HomeScreenBinding implements ViewBinding {
    public final FrameLayout root;
    public final AppBarLayout appBar;
    public final ImageView icon;
    public final TextView label;
    public final RecyclerViewWithOffset list;
    public final TextView animation;
    public final TextView icon1;
    public final TextView icon2;
    public final LinearLayout container;
    /**
     * Filled from separator1, the second View parameter, not from the earlier separator argument.
     */
    public final View separator;
    public final MaterialButton child;
    public final ScalingImageView anchor;

    /**
     * Arguments must come in the declared order. Several TextViews and two Views share types, so
     * swapped arguments still compile but bind the wrong views.
     */
    public HomeScreenBinding(
            FrameLayout root,
            AppBarLayout appBar,
            Space button,
            ImageView icon,
            TextView label,
            RecyclerViewWithOffset list,
            TextView animation,
            TextView icon1,
            View separator,
            TextView icon2,
            LinearLayout container,
            View separator1,
            MaterialButton child,
            ScalingImageView anchor) {
        this.root = root;
        this.appBar = appBar;
        this.icon = icon;
        this.label = label;
        this.list = list;
        this.animation = animation;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.container = container;
        this.separator = separator1;
        this.child = child;
        this.anchor = anchor;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
