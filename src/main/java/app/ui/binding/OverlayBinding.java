/*
 * Holds the views of one of two overlay layouts that share a ConstraintLayout root, with i set to
 * 0 or 1 by the constructor used. The Object-typed fields receive different view classes per
 * variant, and several parameter names differ from the fields they fill, so callers need i to cast
 * them. getRoot and getRootView return root for both variants.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.rendania.halftime.imageloading.LoadingImageView;

import androidx.viewbinding.ViewBinding;

public final class OverlayBinding implements ViewBinding {
    public final int i;
    public final ConstraintLayout root;
    public final TextView headline;
    /**
     * Variant 0 stores the Barrier passed as imageView, and variant 1 stores the Button passed as
     * viewAuthSpace.
     */
    public final Object barrier;
    /**
     * Holds a Space in variant 0 and a FrameLayout in variant 1.
     */
    public final Object spacer;
    /**
     * Holds an ImageView in variant 0 and a Group in variant 1.
     */
    public final Object group;
    /**
     * Holds a LoadingImageView in variant 0 and a LottieAnimationView in variant 1.
     */
    public final Object image;
    public final TextView caption;

    /**
     * headline comes from textView, caption from textView1, group from imageView2, and spacer from
     * the trailing space1 rather than the earlier space.
     */
    public OverlayBinding(
            ConstraintLayout constraintLayout,
            View view,
            Barrier imageView,
            Space space,
            ImageView imageView1,
            TextView textView,
            ConstraintLayout constraintLayout1,
            ImageView imageView2,
            LoadingImageView loadingImageView,
            TextView textView1,
            Space space1) {
        this.i = 0;
        this.root = constraintLayout;
        this.barrier = imageView;
        this.headline = textView;
        this.group = imageView2;
        this.image = loadingImageView;
        this.caption = textView1;
        this.spacer = space1;
    }

    public OverlayBinding(
            ConstraintLayout root,
            View barrier,
            TextView spacer,
            Space headline,
            Button viewAuthSpace,
            FrameLayout viewAuthProgress,
            Group barrier1,
            ConstraintLayout constraintLayout1,
            ImageView overlayLayout,
            LottieAnimationView image,
            TextView caption1) {
        this.i = 1;
        this.root = root;
        // headline takes the TextView parameter named spacer.
        this.headline = spacer;
        this.barrier = viewAuthSpace;
        this.spacer = viewAuthProgress;
        this.group = barrier1;
        this.image = image;
        this.caption = caption1;
    }

    public ConstraintLayout getRoot() {
        switch (this.i) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }

    public View getRootView() {
        switch (this.i) {
            case 0:
                return this.getRoot();
            default:
                return this.getRoot();
        }
    }
}
