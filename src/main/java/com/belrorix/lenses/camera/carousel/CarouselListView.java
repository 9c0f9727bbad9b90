/*
 * Carousel list that keeps one selected adapter position and publishes every selection call as a
 * (position, flag) pair on scrollEvents. Item spacing and end padding come from layout attributes
 * and feed a SpacingItemDecoration. onSizeChanged rebuilds that decoration whenever the width
 * changes, then jumps back to the selected position. After each layout snapBehavior is bound to
 * the view, and smoothOrSnapTo keeps at most one deferred scroll waiting for adapter updates.
 * Accessibility reports only items that are at least half on screen, and the selected item is
 * marked not important for accessibility.
 */
package com.belrorix.lenses.camera.carousel;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import app.carousel.CarouselOffsetCalculator;
import app.carousel.LayoutPassListener;
import app.carousel.ScrollToViewAction;

import androidx.core.view.AccessibilityDelegateCompat;

import lens2.AccessibilityItemDecoration;
import app.lens2.CarouselMapper;
import app.lens2.Relay;
import app.lens2.RecyclerViewAdapterBinder;
import app.lens2.SpacingItemDecoration;

import location.PercentProgressStyleable;

public final class CarouselListView extends RecyclerView {
    public SpacingItemDecoration itemOffsetSpec;
    public final SmoothScrollerLinearLayoutManager layoutManager;
    public int endPadding;
    public int itemSpacing;
    public final LayoutPassListener preDrawListener = new LayoutPassListener(this);
    public final Relay<Pair<Integer, Boolean>> scrollEvents = new Relay<>();
    /**
     * -1 means nothing is selected; smoothOrSnapTo ignores it, so size changes before the first
     * selection do not scroll.
     */
    public int selectedPosition = -1;
    /**
     * Bound to the view after every layout pass; it defaults to CarouselMapper.INSTANCE.
     */
    public RecyclerViewAdapterBinder snapBehavior = CarouselMapper.INSTANCE;
    public int viewWidth;
    /**
     * Deferred smooth scroll, kept so that a newer request can cancel it before it runs.
     */
    public Runnable pendingScrollRunnable;
    /**
     * Reused buffer for getGlobalVisibleRect, so a visibility check allocates no new rect.
     */
    public final Rect visibleRect = new Rect();
    public static final int NO_POSITION = 0;

    public CarouselListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");
        // Spacing is styleable index 0 and end padding is index 1; both are 0 when absent.
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, PercentProgressStyleable.CarouselListView);
            Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttributes(attrs, R.styleable.CarouselListView)");
            try {
                this.itemSpacing = obtainStyledAttributes.getDimensionPixelOffset(0, 0);
                this.endPadding = obtainStyledAttributes.getDimensionPixelOffset(1, 0);
            } finally {
                obtainStyledAttributes.recycle();
            }
        }
        Context context3 = getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "getContext()");
        SmoothScrollerLinearLayoutManager smoothScrollerLinearLayoutManager = new SmoothScrollerLinearLayoutManager(0, false, context3, new CarouselOffsetCalculator(this));
        this.layoutManager = smoothScrollerLinearLayoutManager;
        setLayoutManager(smoothScrollerLinearLayoutManager);
        addOnChildAttachStateChangeListener(new AccessibilityItemDecoration(0, new ScrollToViewAction(this)));
        setAccessibilityDelegateCompat(new CarouselAccessibilityDelegate());
        // Layout direction 0 forces left-to-right, and a null item animator turns off
        // RecyclerView's change animations.
        setLayoutDirection(0);
        setItemAnimator(null);
    }

    @Override
    public void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        // Only a width change, new i against old i3, matters here. A new width of 0 keeps the old
        // decoration but still re-scrolls.
        if (i != i3) {
            if (i > 0) {
                SpacingItemDecoration spacingItemDecoration = this.itemOffsetSpec;
                if (spacingItemDecoration != null) {
                    removeItemDecoration(spacingItemDecoration);
                }
                this.viewWidth = i;
                // Centre the items by offsetting them by half of the remaining width.
                Rect rect = new Rect();
                // The rect starts as all zeros, so offset sets both left and right to the half
                // gap. Width 1080 with endPadding 200 gives (1080 - 200 + 1) / 2 = 440, and the +1
                // rounds odd gaps up.
                rect.offset((this.viewWidth - this.endPadding + 1) / 2, 0);
                SpacingItemDecoration spacingItemDecoration2 = new SpacingItemDecoration(rect, this.itemSpacing);
                this.itemOffsetSpec = spacingItemDecoration2;
                addItemDecoration(spacingItemDecoration2);
            }
            // Jumps without animation so the selection stays in place under the new offsets.
            smoothOrSnapTo(this.selectedPosition, false);
        }
    }

    /**
     * Toggles selection on the layout manager. When z turns it off and z2 is set, any fling is
     * stopped and the selected position is scrolled to the centre.
     */
    public final void setScrollEnabled(boolean z, boolean z2) {
        this.layoutManager.selectionEnabled = z;
        if (z2 && !z) {
            stopScroll();
            this.layoutManager.scrollToCenter(this.selectedPosition);
        }
    }

    public final void setSelectedPosition(int i, boolean z) {
        View view;
        View view2;
        int i2 = this.selectedPosition;
        // The new item's view gets importantForAccessibility 2, which is NO, and the previous one
        // gets 1, which is YES; holders that are not currently laid out are skipped.
        if (i2 != i) {
            RecyclerView.ViewHolder G = findViewHolderForAdapterPosition(i);
            if (!(G == null || (view2 = G.itemView) == null)) {
                view2.setImportantForAccessibility(2);
            }
            RecyclerView.ViewHolder G2 = findViewHolderForAdapterPosition(i2);
            if (!(G2 == null || (view = G2.itemView) == null)) {
                view.setImportantForAccessibility(1);
            }
            this.selectedPosition = i;
        }
        // The event is sent even when the position is unchanged, carrying the caller's flag.
        this.scrollEvents.onNext(new Pair<>(Integer.valueOf(i), Boolean.valueOf(z)));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers preDrawListener on every attach so it runs before each draw of the view tree.
        getViewTreeObserver().addOnPreDrawListener(this.preDrawListener);
    }

    @Override
    public void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        this.snapBehavior.bind(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Stops ancestors from intercepting the rest of this gesture, so an enclosing scroller
        // cannot take over swipes that start on the carousel.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.onTouchEvent(motionEvent);
    }

    // Fraction of the view's area that is currently visible on screen.
    public final float getVisibleFraction(View view) {
        float f;
        // A false return means no part is on screen, which gives 0. Otherwise a 100 by 200 view
        // with a 50 by 200 visible rect gives 10000 / 20000 = 0.5.
        if (view.getGlobalVisibleRect(this.visibleRect)) {
            int width = view.getWidth();
            int area = view.getHeight() * width;
            int visibleWidth = this.visibleRect.width();
            f = (float) (this.visibleRect.height() * visibleWidth) / area;
        } else {
            f = 0.0f;
        }
        return f;
    }

    public final void smoothOrSnapTo(int i, boolean z) {
        // Position -1 is ignored. Any earlier deferred scroll is cancelled first, so only the
        // latest target runs.
        if (i != -1) {
            Runnable runnable = this.pendingScrollRunnable;
            if (runnable != null) {
                removeCallbacks(runnable);
                this.pendingScrollRunnable = null;
            }
            // z chooses an animated scroll; otherwise scrollToPosition jumps at once.
            if (z) {
                if (hasPendingAdapterUpdates()) {
                    // Retry on the next frame until pending updates are applied.
                    this.pendingScrollRunnable = new Runnable() {
                        @Override
                        public void run() {
                            if (CarouselListView.this.hasPendingAdapterUpdates()) {
                                CarouselListView.this.post(this);
                                return;
                            }
                            CarouselListView view = CarouselListView.this;
                            view.pendingScrollRunnable = null;
                            view.smoothScrollToPosition(i);
                        }
                    };
                    post(this.pendingScrollRunnable);
                } else {
                    smoothScrollToPosition(i);
                }
            } else {
                scrollToPosition(i);
            }
        }
    }

    /**
     * Sends every child's accessibility node through VisibleItemAccessibilityDelegate by returning
     * it as the item delegate.
     */
    public final class CarouselAccessibilityDelegate extends RecyclerViewAccessibilityDelegate {
        public final VisibleItemAccessibilityDelegate itemDelegate = new VisibleItemAccessibilityDelegate(this);

        public CarouselAccessibilityDelegate() {
            super(CarouselListView.this);
        }

        @Override
        public AccessibilityDelegateCompat getItemDelegate() {
            return this.itemDelegate;
        }
    }

    // Only exposes accessibility info for items that are at least half visible.
    public final class VisibleItemAccessibilityDelegate extends RecyclerViewAccessibilityDelegate.ItemDelegate {
        public VisibleItemAccessibilityDelegate(RecyclerViewAccessibilityDelegate delegate) {
            super(delegate);
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityActionTarget) {
            Intrinsics.checkNotNullParameter(view, "host");
            Intrinsics.checkNotNullParameter(accessibilityActionTarget, "info");
            // Returning before super leaves the node unpopulated, so an item with fraction 0.4
            // reports no accessibility info, while exactly 0.5 passes.
            if (CarouselListView.this.getVisibleFraction(view) < 0.5f) {
                return;
            }
            super.onInitializeAccessibilityNodeInfo(view, accessibilityActionTarget);
        }
    }
}
