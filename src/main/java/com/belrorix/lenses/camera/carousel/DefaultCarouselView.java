package com.belrorix.lenses.camera.carousel;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.belrorix.imageloading.view.SnapImageView;
import com.rendania.halftime.R;

import app.lens2.AnimatorProvider;
import app.lens2.CarouselAdapter;
import app.lens2.CarouselOnScreenState;
import app.lens2.HiddenCarouselState;
import app.lens2.VisibleState3;

/**
 * The lens carousel (layout lenses_camera_carousel_view): the lenses in a CarouselListView, with
 * the icon of the selected lens above the centre. Its state is HiddenCarouselState or an on-screen
 * state (AppearedEvent, UpdatedState) carrying the carousel model; CarouselSelectionTask moves it
 * from one to the next through applyUpdate, and CarouselSignalHandler turns its list's selections
 * into ItemSelectedEvents while it is active.
 */
public final class DefaultCarouselView extends FrameLayout {
    public static final int STATIC_INIT = 0;

    /** A state of the carousel view; each may bring the animator that shows it. */
    public abstract static class State implements AnimatorProvider {
        public State(Object unused) {
        }
    }

    /** The selection that the visible-items window is built around: SelectedItemState or NoSelectedItem. */
    public interface Signal {
    }

    public CarouselListView carouselListView;
    public CarouselAdapter carouselAdapter;
    public SnapImageView selectedIconImageView;
    public State state = HiddenCarouselState.INSTANCE;

    public DefaultCarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        carouselListView = findViewById(R.id.lenses_camera_carousel_list_view);
        selectedIconImageView = findViewById(R.id.lenses_camera_carousel_selected_icon);
        carouselAdapter = new CarouselAdapter();
        carouselListView.setAdapter(carouselAdapter);
    }

    public final boolean isActive() {
        return state instanceof CarouselOnScreenState;
    }

    /**
     * Shows the new state: an on-screen state puts its items in the list, selects its selected
     * item and brings it to the centre, smoothly or at once; the hidden state hides the carousel. The previous
     * state's animator is cancelled and the new one's started.
     */
    public final void applyUpdate(State newState, boolean smooth) {
        State previous = state;
        state = newState;
        Animator running = previous.createAnimator();
        if (running != null) {
            running.cancel();
        }
        if (newState instanceof CarouselOnScreenState) {
            VisibleState3 model = ((CarouselOnScreenState) newState).getState();
            carouselAdapter.setItems(model.items);
            // The model's selection is published unflagged, so it is told apart from the user's.
            carouselListView.setSelectedPosition(model.selectedItemPosition, false);
            carouselListView.setScrollEnabled(model.allowScrolling, model.allowSelecting);
            carouselListView.smoothOrSnapTo(model.selectedItemPosition, smooth);
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }
        Animator next = newState.createAnimator();
        if (next != null) {
            next.start();
        }
    }
}
