/*
 * Keeps the views of one inflated layout in final fields that the constructor sets once, so
 * callers reach each view directly, and hands the root to code that only knows the ViewBinding
 * interface.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendania.halftime.imageloading.LoadingImageView;

/**
 * Binding of twitter_prizing_component: the terms and conditions text is its link button.
 */
public final class LinkItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView description;
    public final ImageView separator;
    public final View glazeBackground;
    public final LoadingImageView image;
    public final TextView rules;
    public final TextView linkButton;
    public final TextView title;

    public LinkItemBinding(ConstraintLayout root, TextView description, ConstraintLayout layout,
            ImageView dropSeparator, View glazeBackground, LoadingImageView image, TextView rules,
            TextView termsAndConditions, TextView title) {
        this.root = root;
        this.description = description;
        // The separator field takes the view passed as dropSeparator, so the field name and the
        // parameter name differ.
        this.separator = dropSeparator;
        this.glazeBackground = glazeBackground;
        this.image = image;
        this.rules = rules;
        this.linkButton = termsAndConditions;
        this.title = title;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the root given to the constructor on every call, without looking it up again.
        return root;
    }
}
