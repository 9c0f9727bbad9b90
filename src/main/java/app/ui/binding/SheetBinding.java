/*
 * Wraps one of two sheet layouts. Variant 0 has a plain View root with an ImageView and a
 * LottieAnimationView, and variant 1 has a ConstraintLayout root with a RecyclerView and a
 * TextView. getRoot casts container back according to i.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

public final class SheetBinding implements ViewBinding {
    public final int i;
    public final Object container;
    public final ImageView icon;
    /**
     * Holds an ImageView in variant 0 and a RecyclerView in variant 1.
     */
    public final Object list;
    /**
     * Holds a LottieAnimationView in variant 0 and a TextView in variant 1.
     */
    public final View badge;

    public SheetBinding(View root, ImageView image, ImageView title, LottieAnimationView lottieView) {
        this.i = 0;
        this.container = root;
        this.icon = image;
        this.list = title;
        this.badge = lottieView;
    }

    public SheetBinding(ConstraintLayout constraintLayout, ImageView imageView, RecyclerView recyclerView, TextView textView) {
        this.i = 1;
        this.container = constraintLayout;
        this.icon = imageView;
        this.list = recyclerView;
        this.badge = textView;
    }

    @Override
    public View getRoot() {
        switch (this.i) {
            case 0:
                // Each cast matches the type its constructor stored, a View for variant 0 and a
                // ConstraintLayout for variant 1.
                return (View) this.container;
            default:
                return (ConstraintLayout) this.container;
        }
    }
}
