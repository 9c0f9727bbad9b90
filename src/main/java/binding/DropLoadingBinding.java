/*
 * Holds the views of the status row. The constructor keeps eight of its eleven arguments;
 * bottomSpace, the inner layout and dropSeparator are accepted and dropped, and getRoot returns
 * the root passed in, so callers reach every other view through the public fields.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of drop_loading_item, the status row (loading, error, update required).
 */
public final class DropLoadingBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View background;
    public final TextView body;
    public final Button button;
    public final FrameLayout container;
    public final Group contentGroup;
    public final LottieAnimationView loadingIndicator;
    public final TextView title;

    /**
     * Arguments are positional: root and layout are both ConstraintLayout and body and title both
     * TextView, so swapping either pair compiles but binds the wrong view, and getRoot would then
     * return the inner layout.
     */
    public DropLoadingBinding(ConstraintLayout root, View background, TextView body, Space bottomSpace,
            Button button, FrameLayout container, Group contentGroup, ConstraintLayout layout,
            ImageView dropSeparator, LottieAnimationView loadingIndicator, TextView title) {
        this.root = root;
        this.background = background;
        this.body = body;
        this.button = button;
        this.container = container;
        this.contentGroup = contentGroup;
        this.loadingIndicator = loadingIndicator;
        this.title = title;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
