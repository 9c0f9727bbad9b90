/*
 * Robolectric tests that drive the carousel views through their public setters and accept calls,
 * then check their visibility, layout offsets and the events they emit. A fixed-size adapter and a
 * helper that forces a 1000 by 100 layout make the pixel positions predictable. Carousel tests
 * build their view through carouselOnScreen and fill it with the ten lenses from tenLenses. After
 * any step that posts work or starts a scroll animation, the main looper is drained or advanced
 * before the results are asserted. Each test builds its own views, and the only state the tests
 * share is the application context.
 */
package com.belrorix.lenses.camera.carousel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import java.util.concurrent.TimeUnit;

import app.carousel.CarouselSignalHandler;
import app.lens2.AbstractDescriptor;
import app.lens2.BaseComponent;
import app.lens2.CarouselLensItem;
import app.lens2.CarouselSelectionTask;
import app.lens2.DefaultMapper;
import app.lens2.EmptyLensEvent;
import app.lens2.EmptyObservable3;
import app.lens2.HiddenCarouselState;
import app.lens2.ItemSelectedEvent;
import app.lens2.Placeholder12;
import app.lens2.UpdatedState;
import app.lens2.ViewInsets;
import app.lens2.VisibleState3;
import app.lens2.CenteredItem;
import app.lens2.Disposable;
import app.lens2.EmptyItem;
import app.lens2.IdleState;
import app.lens2.LensId;
import app.lens2.LensModel;
import app.lens2.LensModelConsumer;
import app.lens2.LoadingStateDescriptor;
import app.lens2.LockedCtaClicked;
import app.lens2.LockedCtaState;
import app.lens2.Observable;
import app.lens2.RecyclerViewScrollObservable;
import app.lens2.Shown;
import app.lens2.UnlockClicked;
import app.lens2.ValueConsumer;
import com.belrorix.camerakit.lenses.LensesComponent;
import com.belrorix.lenses.camera.carousel.locked.button.DefaultLockedButtonView;
import com.belrorix.lenses.camera.carousel.locked.cta.DefaultLockedCtaView;
import com.rendania.halftime.R;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job 17, the carousel: selecting a position publishes it, a snap brings the item to the centre
 * offset, and accessibility focus selects an item only while selection is enabled. The carousel
 * view shows its model's lenses; its list's selections and taps on its lenses become lens
 * selections, passed on while it is on screen; the lens it selects comes to rest in its centre. The locked lens button and CTA ask to unlock the lens they show.
 */
@RunWith(RobolectricTestRunner.class)
public class LensCarouselViewsTest {

    /**
     * Application context, for views that are never attached to an activity and for reading the
     * CTA string resource.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Always has twenty items, each a blank 100 by 100 view with nothing to bind, so positions
     * stay stable and a 1000-wide list shows exactly ten items.
     */
    private static final class Items extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View item = new View(parent.getContext());
            item.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
            // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(item) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return 20;
        }
    }

    /**
     * Measures the view at exactly 1000 by 100 and lays it out at the origin without a window;
     * calling it again after a selection lets the layout manager apply any pending scroll offset.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 100);
    }

    @Test
    public void selectionIsPublishedAndSnapsToTheCentre() {
        CarouselListView list = new CarouselListView(context, null);
        list.setAdapter(new Items());
        List<Pair<Integer, Boolean>> selections = new ArrayList<>();
        list.scrollEvents.subscribe(selections::add);
        // The list is laid out before selecting so that it has a width from which to derive the
        // centre offset.
        layout(list);

        list.setSelectedPosition(7, true);
        // This snap is applied by the layout pass that follows, so the list is laid out again
        // before item 7's position is read.
        list.smoothOrSnapTo(7, false);
        layout(list);
        assertEquals(7, list.selectedPosition);
        assertEquals(new Pair<>(7, true), selections.get(0));
        // endPadding 0, spacing 0: the offset is half the width, where item 7 now starts.
        View seven = list.findViewHolderForAdapterPosition(7).itemView;
        // Item 7 spans 500 to 600, so its centre sits at 550, not at the list's midpoint.
        assertEquals(500, seven.getLeft());

        // Accessibility focus on another item selects it, but not while selection is off.
        list.setScrollEnabled(false, true);
        assertFalse(list.getLayoutManager().canScrollHorizontally());
        View eight = list.findViewHolderForAdapterPosition(8).itemView;
        eight.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
        assertEquals(7, list.selectedPosition);
        list.setScrollEnabled(true, false);
        eight.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
        assertEquals(8, list.selectedPosition);
        // A focus-driven selection is published as a pair with true, just like the direct call.
        assertEquals(new Pair<>(8, true), selections.get(1));
        assertTrue(list.getLayoutManager().canScrollHorizontally());
        // Runs any work the list still has queued on the main looper before the test ends.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void scrollingReportsTheCenteredItem() {
        // A real activity attaches the list to a window, which the smooth scroll needs in order to
        // run frame by frame.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CarouselListView list = new CarouselListView(activity, null);
        list.endPadding = 100;
        list.setAdapter(new Items());
        activity.setContentView(list, new ViewGroup.LayoutParams(1000, 100));
        ShadowLooper.idleMainLooper();
        List<BaseComponent> centered = new ArrayList<>();
        // Subscribes to centred-item reports before the scroll starts, so every change during the
        // animation is recorded.
        Disposable subscription = new RecyclerViewScrollObservable(list, 20).subscribe(centered::add);

        list.smoothOrSnapTo(4, true);
        // A hundred 16 ms steps advance the clock by about 1.6 s and let the smooth scroll settle.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
        // The item's own width is the end padding, so the snap centres it.
        assertEquals(450, list.findViewHolderForAdapterPosition(4).itemView.getLeft());
        assertEquals(new CenteredItem(4), centered.get(centered.size() - 1));
        // The stream also reports that no item was centred at some point during the scroll.
        assertTrue(centered.contains(EmptyItem.INSTANCE));
        subscription.dispose();
        int seen = centered.size();
        // A scroll after dispose adds nothing, so disposing removes the listener.
        list.scrollBy(300, 0);
        assertEquals(seen, centered.size());
    }

    @Test
    public void carouselViewShowsItsModelAndSelectsLensesWhileOnScreen() {
        DefaultCarouselView carousel = carouselOnScreen();
        List<AbstractDescriptor> lenses = tenLenses();
        List<Object> events = new ArrayList<>();
        CarouselListView list = carousel.carouselListView;
        // As the view's event stream joins them: list selections become item selections, which
        // pass on while the carousel is active.
        list.scrollEvents.x0(new CarouselSignalHandler(carousel, 2)).subscribe(events::add);
        // Used only as a predicate: test returns true while the carousel is visible and false once
        // it is hidden.
        CarouselSignalHandler whileActive = new CarouselSignalHandler(carousel, 1);

        // Ten lenses with lens 3 selected.
        VisibleState3 model = new VisibleState3(true, lenses, 3, true, true, true, false, ViewInsets.DEFAULT);
        // getValue2 applies the model to the carousel; the looper is then drained so the update
        // posted to the list is laid out.
        new CarouselSelectionTask(carousel, model, 1).getValue2();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, carousel.getVisibility());
        assertEquals(View.GONE, carousel.selectedIconImageView.getVisibility());
        assertEquals(new UpdatedState(model, false), carousel.state);
        // Each item's content description comes from its lens's name.
        assertEquals("lens 3", list.findViewHolderForAdapterPosition(3).itemView.getContentDescription());

        list.setSelectedPosition(5, true);
        list.setSelectedPosition(12, true);
        // The first event comes from applying the model and carries false; selecting 5 carries
        // true; position 12 adds nothing because only ten lenses exist.
        assertEquals(Arrays.asList(new Pair<>(new ItemSelectedEvent(3, lenses.get(3)), false),
                new Pair<>(new ItemSelectedEvent(5, lenses.get(5)), true)), events);
        assertTrue(whileActive.test(new ItemSelectedEvent(5, lenses.get(5))));
        // A tap on a lens selects it.
        List<ItemSelectedEvent> taps = new ArrayList<>();
        carousel.carouselAdapter.itemEvents.subscribe(taps::add);
        // A tap emits a bare ItemSelectedEvent on the adapter's stream, not the pair that list
        // selections produce.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals(Arrays.asList(new ItemSelectedEvent(3, lenses.get(3))), taps);

        // Hiding the carousel makes the same event fail the active-state predicate.
        carousel.applyUpdate(HiddenCarouselState.INSTANCE, false);
        assertEquals(View.GONE, carousel.getVisibility());
        assertFalse(whileActive.test(new ItemSelectedEvent(5, lenses.get(5))));
    }

    @Test
    public void lockedButtonAndCtaAskToUnlockTheirLens() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        DefaultLockedButtonView button = (DefaultLockedButtonView) inflater.inflate(R.layout.lenses_camera_locked_button_view, root, false);
        DefaultLockedCtaView cta = (DefaultLockedCtaView) inflater.inflate(R.layout.lenses_camera_locked_cta_view, root, false);
        List<Object> events = new ArrayList<>();
        // The click streams start when the views are attached.
        ((Observable<Object>) button.lazyBinding.getValue()).subscribe(events::add);
        ((Observable<Object>) cta.lazyBinding.getValue()).subscribe(events::add);
        root.addView(button);
        root.addView(cta);
        activity.setContentView(root);
        ShadowLooper.idleMainLooper();

        assertEquals(View.GONE, button.getVisibility());
        button.performClick();
        // A click while the button is hidden emits nothing.
        assertTrue(events.isEmpty());
        LensId lens = new LensId("locked");
        button.accept(new Shown(lens));
        assertEquals(View.VISIBLE, button.getVisibility());
        // Now visible for the lens, this click emits UnlockClicked for it.
        button.performClick();
        // Any state other than Shown hides the button again.
        button.accept(IdleState.INSTANCE);
        assertEquals(View.GONE, button.getVisibility());

        cta.accept(new LockedCtaState(lens));
        assertEquals(View.VISIBLE, cta.getVisibility());
        assertEquals(context.getString(R.string.locked_lens_cta_text), cta.titleView.getText().toString());
        cta.titleView.performClick();
        // The events arrive in click order: first the button's unlock, then the CTA's click for
        // the same lens.
        assertEquals(Arrays.asList(new UnlockClicked(lens), new LockedCtaClicked(lens)), events);
    }

    @Test
    public void selectedLensSitsInTheCentre() {
        DefaultCarouselView carousel = carouselOnScreen();
        List<AbstractDescriptor> lenses = tenLenses();
        CarouselListView list = carousel.carouselListView;
        // At once, then smoothly to another lens: each ends centred.
        new CarouselSelectionTask(carousel, new VisibleState3(true, lenses, 3, true, true, true, false, ViewInsets.DEFAULT), 1).getValue2();
        ShadowLooper.idleMainLooper();
        View three = list.findViewHolderForAdapterPosition(3).itemView;
        // Compares the item's centre with the list's centre, allowing for up to 1 px of rounding.
        assertEquals(list.getWidth() / 2f, three.getLeft() + three.getWidth() / 2f, 1f);
        // Unlike the first task, this one moves the list by animation, so the looper is advanced
        // in steps before the check.
        new CarouselSelectionTask(carousel, new VisibleState3(true, lenses, 6, true, true, true, false, ViewInsets.DEFAULT), 0).getValue2();
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
        View six = list.findViewHolderForAdapterPosition(6).itemView;
        assertEquals(list.getWidth() / 2f, six.getLeft() + six.getWidth() / 2f, 1f);
    }

    /** The carousel view inflated from its layout, on screen in an activity. */
    private static DefaultCarouselView carouselOnScreen() {
        // A new activity for each call, so no carousel is shared between tests.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        // Inflating with root as parent but without attaching gives the view FrameLayout params;
        // addView then attaches it.
        DefaultCarouselView carousel = (DefaultCarouselView) LayoutInflater.from(activity).inflate(R.layout.lenses_camera_carousel_view, root, false);
        root.addView(carousel);
        activity.setContentView(root);
        return carousel;
    }

    private static List<AbstractDescriptor> tenLenses() {
        List<AbstractDescriptor> lenses = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            // The names lens 0 to lens 9 reappear as the items' content descriptions.
            lenses.add(new Placeholder12("lens " + i, false, true, 0));
        }
        return lenses;
    }

    @Test
    public void aCustomCarouselViewGetsEachLensByItsId() {
        List<Object> models = new ArrayList<>();
        // A custom carousel view that only records each model it receives; its view-event
        // subscription closes as a no-op.
        LensModelConsumer carousel = new LensModelConsumer(new LensesComponent.Carousel.CarouselView() {
            @Override
            public void accept(LensesComponent.Carousel.CarouselView.ViewModel model) {
                models.add(model);
            }

            @Override
            public Closeable observeViewEvents(ValueConsumer<LensesComponent.Carousel.CarouselView.ViewEvent> consumer) {
                return () -> { };
            }
        });
        LensId id = new LensId("lens-1");
        // A single lens whose LensId is lens-1, so the test can check that the id reaches the
        // carousel item unchanged.
        LensModel lens = new LensModel(id, false, true, "Lens one", true, DefaultMapper.INSTANCE, EmptyLensEvent.INSTANCE,
                new LoadingStateDescriptor(id, (Observable) EmptyObservable3.EMPTY), Observable.just(Boolean.FALSE), false);
        // Shows one lens with index 0 selected; the consumer turns this into a Visible view model
        // for the custom view.
        carousel.accept(new VisibleState3(true, Arrays.asList(lens), 0, true, true, true, false, ViewInsets.DEFAULT));
        // The item's id is the lens's id, as the processor's events give it (LensData.id).
        CarouselLensItem item = (CarouselLensItem) ((LensesComponent.Carousel.CarouselView.ViewModel.Visible) models.get(0)).getItems().get(0);
        // The first recorded model is Visible, and its only item is a CarouselLensItem carrying
        // the LensId's string.
        assertEquals("lens-1", item.getId());
    }

    @Test
    public void lockedButtonHasAWord() {
        // Inflated with a parent for layout params but never attached, so only attributes set at
        // inflation are checked.
        DefaultLockedButtonView button = (DefaultLockedButtonView) LayoutInflater.from(context)
                .inflate(R.layout.lenses_camera_locked_button_view, new LinearLayout(context), false);
        // A clickable button with no icon and no text is named for accessibility.
        CharSequence word = button.getContentDescription();
        assertTrue(word != null && word.length() > 0);
    }
}
