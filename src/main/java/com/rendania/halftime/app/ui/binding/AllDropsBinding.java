/*
 * Holds direct references to the views of one fragment layout so callers reach them without
 * lookups. Nothing here searches the view tree: whoever constructs the binding must pass every
 * view already resolved, in the constructor's parameter order. Each field is public, final and set
 * once in the constructor. getRoot gives back the root SwipeRefreshLayout, which is the view the
 * ViewBinding contract hands out as the screen's content.
 */
package com.rendania.halftime.app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.rendania.halftime.SavedMotionLayout;
import com.rendania.halftime.SavedStateImageView;
import com.rendania.halftime.imageloading.ScalingImageView;
import com.rendania.halftime.util.RecyclerViewWithOffset;

/**
 * Views of all_drops_fragment, in the order of the layout's ids.
 */
public final class AllDropsBinding implements ViewBinding {
    /**
     * The view getRoot returns. Its type is the same as swipeRefresh's, and nothing here requires
     * or rules out that both hold the same view.
     */
    public final SwipeRefreshLayout root;
    public final RecyclerViewWithOffset drops;
    public final View focusMe;
    public final SavedStateImageView headerImage;
    public final ImageView lanyardCard;
    public final ConstraintLayout lanyardContainer;
    public final ImageView lanyardStrap;
    public final ImageView liveLogoHeader;
    public final View livestreamHeader;
    public final ImageView livestreamHeaderArrowIcon;
    public final Space livestreamHeaderBottomSpace;
    public final LottieAnimationView livestreamHeaderIcon;
    public final TextView livestreamHeaderSubtitle;
    public final TextView livestreamHeaderTitle;
    public final SavedStateImageView logo;
    public final SavedMotionLayout motionLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final ImageView settingsIcon;
    public final View toolbar;
    public final ScalingImageView upperLines;

    /**
     * Arguments are matched by position only, and many share a type (five ImageView, three View,
     * two each of TextView, SavedStateImageView and SwipeRefreshLayout). Swapping two of the same
     * type still compiles but binds the wrong view. No argument is checked for null.
     */
    public AllDropsBinding(SwipeRefreshLayout root, RecyclerViewWithOffset drops, View focusMe,
            SavedStateImageView headerImage, ImageView lanyardCard, ConstraintLayout lanyardContainer,
            ImageView lanyardStrap, ImageView liveLogoHeader, View livestreamHeader,
            ImageView livestreamHeaderArrowIcon, Space livestreamHeaderBottomSpace,
            LottieAnimationView livestreamHeaderIcon, TextView livestreamHeaderSubtitle,
            TextView livestreamHeaderTitle, SavedStateImageView logo, SavedMotionLayout motionLayout,
            SwipeRefreshLayout swipeRefresh, ImageView settingsIcon, View toolbar,
            ScalingImageView upperLines) {
        this.root = root;
        this.drops = drops;
        this.focusMe = focusMe;
        this.headerImage = headerImage;
        this.lanyardCard = lanyardCard;
        this.lanyardContainer = lanyardContainer;
        this.lanyardStrap = lanyardStrap;
        this.liveLogoHeader = liveLogoHeader;
        this.livestreamHeader = livestreamHeader;
        this.livestreamHeaderArrowIcon = livestreamHeaderArrowIcon;
        this.livestreamHeaderBottomSpace = livestreamHeaderBottomSpace;
        this.livestreamHeaderIcon = livestreamHeaderIcon;
        this.livestreamHeaderSubtitle = livestreamHeaderSubtitle;
        this.livestreamHeaderTitle = livestreamHeaderTitle;
        this.logo = logo;
        this.motionLayout = motionLayout;
        this.swipeRefresh = swipeRefresh;
        this.settingsIcon = settingsIcon;
        this.toolbar = toolbar;
        this.upperLines = upperLines;
    }

    @NonNull
    @Override
    public SwipeRefreshLayout getRoot() {
        // Returns root, not swipeRefresh, even though both have this type.
        return root;
    }
}
