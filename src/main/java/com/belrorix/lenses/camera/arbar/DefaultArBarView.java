/*
 * Hosts the AR bar: four item views and an underline indicator, all found after inflation and
 * driven by state objects passed to accept. The first badge state makes the bar visible, centres
 * the underline and fades the items in, while a closed state shrinks the underline to the centre
 * and fades the items out. Each selectable state moves and stretches the underline under the
 * matching item's title and copies that item's content description to the bar. Show and hide also
 * drive a Rebound spring between 0 and 1, created on first show, and getFeed exposes the value
 * held by eventsLazy.
 */
package com.belrorix.lenses.camera.arbar;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.rendania.halftime.R;
import com.belrorix.camerakit.internal.MediaUtils;
import com.belrorix.camerakit.internal.CameraLogger;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

import app.lens2.ShoppingBadges;
import app.lens2.ExplorerBadges;
import app.lens2.MultiTask;
import app.lens2.ConfigBase;
import app.lens2.CreateBadgeState;
import app.lens2.Observable;
import app.lens2.ScanBadge;
import app.lens2.SharedBaseHolder;
import app.lens2.ProviderSource;
import app.lens2.ValueHolder4;
import app.lens2.ClosedState2;
import app.lens2.LensBadgeState;

import lens2.BadgeState;

public final class DefaultArBarView extends FrameLayout implements ProviderSource {
    /**
     * These are assigned in onFinishInflate; accept, showItems and hideItems use them without null
     * checks, so none of those may run before inflation finishes.
     */
    public DefaultArBarItemView createItem;
    public DefaultArBarItemView explorerItem;
    public DefaultArBarItemView lensesItem;
    public DefaultArBarItemView scanItem;
    public Spring spring;
    public final EmptySpringListener springEndListener;
    public final ValueHolder4 springSystemLazy;
    public final HashMapSpringListener springUpdateListener;
    public final ValueHolder4 eventsLazy;
    public View underline;
    /**
     * True while the bar is shown; it stops the show sequence from rerunning on every badge state
     * and is cleared by a closed state.
     */
    public boolean underlineShown;

    public DefaultArBarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.springSystemLazy = MediaUtils.createDefault(SpringSystemProvider.INSTANCE);
        this.springUpdateListener = new HashMapSpringListener();
        this.springEndListener = new EmptySpringListener();
        this.eventsLazy = MediaUtils.createDefault(new MultiTask(this));
    }

    @Override
    public void accept(Object o) {
        // Any other argument type throws ClassCastException.
        SharedBaseHolder sharedBaseHolder = (SharedBaseHolder) o;
        CameraLogger logger = CameraLogger.INSTANCE;
        String message = "accept, viewModel=" + sharedBaseHolder;
        logger.debug("DefaultArBarView");
        boolean isVisibleState = sharedBaseHolder instanceof BadgeState;
        // Only the first badge state after a hide runs this; later ones go straight to selection.
        if (isVisibleState && !this.underlineShown) {
            if (this.spring == null) {
                this.spring = createSpring2();
            }
            this.underlineShown = true;
            // 0 is View.VISIBLE; hiding only fades the items and collapses the underline, so the
            // bar itself stays visible.
            setVisibility(0);
            View view = this.underline;
            view.setTranslationX(centerOffsetFor(view));
            showItems();
        }
        if (isVisibleState) {
            DefaultArBarItemView explorer = this.explorerItem;
            boolean explorerSelected = ((BadgeState) sharedBaseHolder).isExplorerBadged();
            if (explorer.selected != explorerSelected) {
                // The item's attribute 1 supplies the badged icon and attribute 0 the plain one,
                // and the image is reloaded only when the badge flag changes.
                explorer.icon.setImageResource(
                        explorerSelected ? explorer.titleResId : explorer.iconResId
                );
                explorer.selected = explorerSelected;
            }
        }
        DefaultArBarItemView selectedItem;
        // The first matching type wins, and shopping badges reuse the create item.
        if (sharedBaseHolder instanceof ScanBadge) {
            setContentDescription(this.scanItem.getContentDescription());
            selectedItem = this.scanItem;
        } else if (sharedBaseHolder instanceof LensBadgeState) {
            setContentDescription(this.lensesItem.getContentDescription());
            selectedItem = this.lensesItem;
        } else if (sharedBaseHolder instanceof ExplorerBadges) {
            setContentDescription(this.explorerItem.getContentDescription());
            selectedItem = this.explorerItem;
        } else if (sharedBaseHolder instanceof CreateBadgeState) {
            setContentDescription(this.createItem.getContentDescription());
            selectedItem = this.createItem;
        } else if (sharedBaseHolder instanceof ShoppingBadges) {
            setContentDescription(this.createItem.getContentDescription());
            selectedItem = this.createItem;
        } else {
            // A closed state shrinks the underline to zero width at the bar centre; any other
            // unmatched type leaves the bar untouched.
            if (sharedBaseHolder instanceof ClosedState2) {
                this.underlineShown = false;
                ViewPropertyAnimator scaleX = this.underline.animate().scaleX(0.0f);
                scaleX.translationX(centerOffsetFor(this.underline));
                hideItems();
            }
            return;
        }
        // Stretch the underline to the selected item's title and move it beneath it.
        View findViewById = selectedItem.title;
        Rect rect = new Rect();
        findViewById.getDrawingRect(rect);
        offsetDescendantRectToMyCoords(findViewById, rect);
        // The scale is relative to the underline's own width and the view scales about its centre,
        // so width2 undoes the half-growth on the left. For a 60px title at left 200 and a 20px
        // underline, scale is 3, width2 is 20 and translationX is 220, spanning 200 to 260 when
        // the underline is laid out at the bar's left edge.
        float width = ((float) findViewById.getWidth()) / ((float) this.underline.getWidth());
        float width2 = (((float) this.underline.getWidth()) * (width - 1.0f)) / 2.0f;
        this.underline.animate().scaleX(width).translationX(((float) rect.left) + width2);
    }

    // Horizontal offset that moves the view to the center of this bar.
    public final float centerOffsetFor(View view) {
        // A bar width of 400 and a 20px view laid out at left 0 give 200 - 0 - 10 = 190, which
        // puts the view's centre at the bar's centre.
        float width = ((float) getWidth()) / 2.0f;
        Rect rect = new Rect();
        view.getDrawingRect(rect);
        offsetDescendantRectToMyCoords(view, rect);
        return (width - ((float) rect.left)) - (((float) view.getWidth()) / 2.0f);
    }

    @Override
    public Observable<ConfigBase> getFeed() {
        return (Observable) this.eventsLazy.getValue();
    }

    public final void showItems() {
        CameraLogger.INSTANCE.debug("DefaultArBarView");
        Iterator it = CollectionsKt.listOf(new DefaultArBarItemView[]{
                this.createItem,
                this.scanItem,
                this.lensesItem,
                this.explorerItem
        }).iterator();
        while (it.hasNext()) {
            DefaultArBarItemView defaultArBarItemView = (DefaultArBarItemView) it.next();
            defaultArBarItemView.setAlpha(0.0f);
            defaultArBarItemView.animate().alpha(1.0f);
        }
        Spring spring2 = this.spring;
        if (spring2 != null) {
            spring2.removeListener(this.springEndListener);
            // The end listener is removed first, so the run toward 0 does not notify it.
            spring2.setEndValue(0.0d);
        }
    }

    public final void hideItems() {
        CameraLogger.INSTANCE.debug("DefaultArBarView");
        Iterable listOf = CollectionsKt.listOf(new DefaultArBarItemView[]{
                this.createItem,
                this.scanItem,
                this.lensesItem,
                this.explorerItem
        });
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(listOf, 10));
        Iterator it = listOf.iterator();
        while (it.hasNext()) {
            arrayList.add(((DefaultArBarItemView) it.next()).animate().alpha(0.0f));
        }
        Spring spring2 = this.spring;
        if (spring2 != null) {
            spring2.addListener(this.springEndListener);
            // The end listener is attached only for the hide run toward 1 and removed again on the
            // next show.
            spring2.setEndValue(1.0d);
        }
    }

    public final Spring createSpring2() {
        Spring createSpring = getSpringSystem().createSpring();
        // Rebound tension is 230 and friction 20; starting at 1 matches the hidden state, so the
        // first show runs from 1 to 0.
        createSpring.setSpringConfig(new SpringConfig(230.0d, 20.0d));
        createSpring.setCurrentValue(1.0d);
        createSpring.addListener(this.springUpdateListener);
        return createSpring;
    }

    public final SpringSystem getSpringSystem() {
        return (SpringSystem) this.springSystemLazy.getValue();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        View viewFinished = findViewById(R.id.lenses_ar_bar_create);
        this.createItem = (DefaultArBarItemView) viewFinished;
        View findViewByIdFinished = findViewById(R.id.lenses_ar_bar_scan);
        this.scanItem = (DefaultArBarItemView) findViewByIdFinished;
        View findViewByIdFinished2 = findViewById(R.id.lenses_ar_bar_browse);
        this.lensesItem = (DefaultArBarItemView) findViewByIdFinished2;
        View findViewByIdFinished3 = findViewById(R.id.lenses_ar_bar_explorer);
        this.explorerItem = (DefaultArBarItemView) findViewByIdFinished3;
        View viewFinished2 = findViewById(R.id.lenses_ar_bar_selector);
        this.underline = viewFinished2;
    }
}
