/*
 * Holds the views of one home-list card so callers reach them as fields. The constructor receives
 * seven views but stores only the root, body, button and title, and getRoot returns that root as
 * the ViewBinding contract requires.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of livestream_item, the livestream card of the home list.
 */
public final class MessageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView body;
    public final Button button;
    public final TextView title;

    /**
     * Arguments are stored as given, without null checks.
     */
    public MessageBinding(ConstraintLayout root, TextView body, Button button, View card,
            LottieAnimationView icon, ImageView logo, TextView title) {
        this.root = root;
        this.body = body;
        this.button = button;
        this.title = title;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
