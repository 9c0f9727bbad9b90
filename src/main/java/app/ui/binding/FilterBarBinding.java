/*
 * Wraps one of three filter-bar layouts that share a ConstraintLayout root. i records which
 * constructor ran: 0, 2 and 1 in declaration order. Each constructor places views of different
 * types into the same fields, so most fields are typed Object and must be cast according to i.
 * getRoot and getRootView return root for every variant.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.rendania.halftime.drops.filter.ConstraintChipGroup;

import androidx.viewbinding.ViewBinding;

public final class FilterBarBinding implements ViewBinding {
    public final int i;
    public final ConstraintLayout root;
    /**
     * Holds a Space in variant 0, a Button in variant 2 and a MaterialButton in variant 1.
     */
    public final Object label;
    public final View animation;
    /**
     * Holds a ConstraintChipGroup in variant 0, a LottieAnimationView in variant 2 and a
     * ViewPager2 in variant 1.
     */
    public final Object animation1;
    /**
     * Holds an ImageView in variants 0 and 2 and a TextView in variant 1.
     */
    public final Object icon2;
    /**
     * Holds a Flow in variant 0, a TextView in variant 2 and a TabLayout in variant 1.
     */
    public final Object tabLayout1;
    /**
     * In variant 1 this field is filled from the TextView parameter named label, not from the one
     * named button.
     */
    public final TextView button;

    public FilterBarBinding(
            ConstraintLayout root,
            Space label,
            View animation,
            ConstraintChipGroup icon,
            ImageView icon1,
            Flow tabLayout,
            TextView button) {
        this.i = 0;
        this.root = root;
        this.label = label;
        this.animation = animation;
        this.animation1 = icon;
        this.icon2 = icon1;
        this.tabLayout1 = tabLayout;
        this.button = button;
    }

    public FilterBarBinding(
            ConstraintLayout root,
            TextView button,
            Button label,
            View animation,
            LottieAnimationView separator,
            ImageView separator1,
            TextView tabLayout) {
        this.i = 2;
        this.root = root;
        this.button = button;
        this.label = label;
        this.animation = animation;
        this.animation1 = separator;
        this.icon2 = separator1;
        this.tabLayout1 = tabLayout;
    }

    public FilterBarBinding(
            ConstraintLayout root,
            MaterialButton animation,
            TextView label,
            ViewPager2 icon,
            TextView tabLayout,
            View label1,
            TabLayout animation1) {
        // Here the parameter names do not match the fields they fill. animation goes to label,
        // label to button, icon to animation1, tabLayout to icon2, label1 to animation, and
        // animation1 to tabLayout1.
        this.i = 1;
        this.root = root;
        this.label = animation;
        this.button = label;
        this.animation1 = icon;
        this.icon2 = tabLayout;
        this.animation = label1;
        this.tabLayout1 = animation1;
    }

    public ConstraintLayout getRoot() {
        switch (this.i) {
            case 0:
                return this.root;
            case 1:
                return this.root;
            default:
                return this.root;
        }
    }

    public View getRootView() {
        switch (this.i) {
            case 0:
                return this.getRoot();
            case 1:
                return this.getRoot();
            default:
                return this.getRoot();
        }
    }
}
