/*
 * Holds the views of one of two card layouts. The constructor that ran is recorded in i as 0 or 1,
 * and each constructor puts views of different types into the same fields, so title and icon are
 * typed Object. getRoot returns the root ConstraintLayout in both cases.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.rendania.halftime.imageloading.LoadingImageView;

import androidx.viewbinding.ViewBinding;

public final class CardBinding implements ViewBinding {
    public final int i;
    public final ConstraintLayout root;
    /**
     * Variant 0 stores a Space here and variant 1 a FrameLayout, so callers must check i before
     * casting.
     */
    public final Object title;
    public final View divider;
    public final TextView anchor;
    public final TextView animation;
    /**
     * Variant 0 stores a Space here and variant 1 a LoadingImageView.
     */
    public final Object icon;

    public CardBinding(ConstraintLayout constraintLayout, Space space, View view, ConstraintLayout constraintLayout1, ImageView imageView, TextView textView, TextView textView1, Space space1) {
        this.i = 0;
        this.root = constraintLayout;
        this.title = space;
        this.divider = view;
        this.anchor = textView;
        this.animation = textView1;
        this.icon = space1;
    }

    /**
     * In this variant the anchor is the first TextView argument, the animation is the trailing
     * textView1, and the title is the FrameLayout.
     */
    public CardBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, ImageView imageView, TextView textView, View view, FrameLayout frameLayout, LoadingImageView loadingImageView, TextView textView1) {
        this.i = 1;
        this.root = constraintLayout;
        this.anchor = textView;
        this.divider = view;
        this.title = frameLayout;
        this.icon = loadingImageView;
        this.animation = textView1;
    }

    @Override
    public View getRoot() {
        // Both branches return the same root, so the result does not depend on i.
        switch (this.i) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }
}
