/*
 * Binds one of four item layouts, each a ConstraintLayout root holding a single content view. The
 * constructor overload, chosen by argument type, sets i and stores that content view. getRoot and
 * getRootView return root whatever the variant.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.rendania.halftime.imageloading.LoadingImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemLayoutBinding implements ViewBinding {
    /**
     * i is 0 for a Button, 1 for a LoadingImageView, 2 for a TextView and 3 for a
     * StyledPlayerView, and callers cast content to match.
     */
    public final int i;
    public final ConstraintLayout root;
    public final Object content;

    /**
     * Button extends TextView, so overload resolution picks this constructor only when the
     * argument's static type is Button. A Button held in a TextView-typed reference selects
     * variant 2 instead.
     */
    public ItemLayoutBinding(ConstraintLayout root, Button button) {
        this.i = 0;
        this.root = root;
        this.content = button;
    }

    public ItemLayoutBinding(ConstraintLayout root, TextView textView) {
        this.i = 2;
        this.root = root;
        this.content = textView;
    }

    public ItemLayoutBinding(ConstraintLayout root, StyledPlayerView styledPlayerView) {
        this.i = 3;
        this.root = root;
        this.content = styledPlayerView;
    }

    public ItemLayoutBinding(ConstraintLayout root, LoadingImageView loadingImageView) {
        this.i = 1;
        this.root = root;
        this.content = loadingImageView;
    }

    public ConstraintLayout getRoot() {
        switch (this.i) {
            case 0:
                return this.root;
            case 1:
                return this.root;
            case 2:
                return this.root;
            default:
                return this.root;
        }
    }

    public View getRootView() {
        switch (this.i) {
            case 0:
                return getRoot();
            case 1:
                return getRoot();
            case 2:
                return getRoot();
            default:
                return getRoot();
        }
    }
}
