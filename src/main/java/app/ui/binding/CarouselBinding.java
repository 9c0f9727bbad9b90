package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.rendania.halftime.imageloading.LoadingImageView;

/**
 * Binding of three layouts: featured_carousel_item (the pager with its tabs), featured_item (one
 * page of it) and snap_component_item. The constructor used decides what mainView, extraView and
 * bodyText hold; the fields a layout lacks stay null.
 */
public final class CarouselBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView title;
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;
    public final View leftGradient;
    public final View rightGradient;
    /** The featured page's Button, or the snap card's image. */
    public final Object mainView;
    /** The featured page's image, or the snap card's title. */
    public final Object extraView;
    /** The featured page's title, or the snap card's description. */
    public final Object bodyText;
    public final MaterialButton actionButton;
    public final Object separator;

    /** featured_carousel_item. */
    public CarouselBinding(ConstraintLayout root, View leftGradient, View rightGradient,
            TabLayout tabLayout, TextView title, ViewPager2 viewPager) {
        this.root = root;
        this.leftGradient = leftGradient;
        this.rightGradient = rightGradient;
        this.tabLayout = tabLayout;
        this.title = title;
        this.viewPager = viewPager;
        this.mainView = null;
        this.extraView = null;
        this.bodyText = null;
        this.actionButton = null;
        this.separator = null;
    }

    /** featured_item: background and bottomSpace are only laid out. */
    public CarouselBinding(ConstraintLayout root, View background, Space bottomSpace, Button button,
            LoadingImageView thumbnail, TextView title) {
        this.root = root;
        this.title = title;
        this.mainView = button;
        this.extraView = thumbnail;
        this.bodyText = title;
        this.viewPager = null;
        this.tabLayout = null;
        this.leftGradient = null;
        this.rightGradient = null;
        this.actionButton = null;
        this.separator = null;
    }

    /** snap_component_item. */
    public CarouselBinding(ConstraintLayout root, MaterialButton button, TextView description,
            LoadingImageView image, View separator, TextView title) {
        this.root = root;
        this.title = title;
        this.actionButton = button;
        this.mainView = image;
        this.extraView = title;
        this.bodyText = description;
        this.separator = separator;
        this.viewPager = null;
        this.tabLayout = null;
        this.leftGradient = null;
        this.rightGradient = null;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
