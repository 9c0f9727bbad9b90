/*
 * Wraps one of two small layouts. Variant 2 has a ConstraintLayout root and header, and variant 1
 * has a LinearLayout root and a second TextView. root and footer are typed Object, and getRoot
 * casts root back to the layout type that matches i.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ContentBinding implements ViewBinding {
    public final int i;
    public final Object root;
    public final TextView title;
    /**
     * Holds the header ConstraintLayout in variant 2 and the second TextView in variant 1.
     */
    public final Object footer;

    public ContentBinding(ConstraintLayout root, TextView title, ConstraintLayout header) {
        this.i = 2;
        this.root = root;
        this.title = title;
        this.footer = header;
    }

    public ContentBinding(LinearLayout container, TextView textView1, TextView textView2) {
        this.i = 1;
        this.root = container;
        this.title = textView1;
        this.footer = textView2;
    }

    /**
     * Variant 1 gives its LinearLayout, variant 2 its ConstraintLayout.
     */
    public View getRoot() {
        switch (this.i) {
            case 1:
                // The cast matches what the constructor stored. Any i other than 1 takes the
                // ConstraintLayout cast, which holds because the constructors assign only 1 or 2.
                return (LinearLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }

    public View getRootView() {
        // Variant 1 returns the LinearLayout directly.
        switch (this.i) {
            case 0:
                return getRoot();
            case 1:
                return (LinearLayout) this.root;
            // Every branch resolves to the same root view that getRoot returns.
            default:
                return getRoot();
        }
    }
}
