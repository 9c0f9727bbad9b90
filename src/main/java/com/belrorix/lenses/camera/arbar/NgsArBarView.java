/*
 * Drives a bar of four labelled text buttons and a close icon from view-model states passed to
 * accept and configurations passed to accept2. onFinishInflate must run first because it binds the
 * five child views, and the methods that touch buttons throw UninitializedPropertyAccessException
 * while one is still null. A badge state uses getButtonFor to pick one button, which gets full
 * alpha and the selected colour while the other three are dimmed to unselectedAlpha. The first
 * badge state after creation, or after a closed state, also fades and slides every control in. A
 * closed state hides the bar and rearms that entrance.
 */
package com.belrorix.lenses.camera.arbar;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.rendania.halftime.R;
import com.belrorix.camerakit.internal.MediaUtils;
import com.belrorix.camerakit.internal.CameraLogger;

import location.PercentProgressStyleable;

import kotlin.collections.CollectionsKt;

import lens2.BadgeState;
import app.lens2.ClosedState2;
import app.lens2.ConfigBase;
import app.lens2.CreateBadgeState;
import app.lens2.EventSource2;
import app.lens2.Observable;
import app.lens2.ExplorerBadges;
import app.lens2.LensBadgeState;
import app.lens2.MultiTask;
import app.lens2.ProviderSource;
import app.lens2.ScanBadge;
import app.lens2.SharedBaseHolder;
import app.lens2.ShoppingBadges;
import app.lens2.ShoppingConfig;
import app.lens2.ValueHolder4;


public final class NgsArBarView extends LinearLayout implements ProviderSource, EventSource2 {
    /**
     * Set from the configuration's isShoppingOn in accept2.
     */
    public boolean badgeEnabled;
    public TextView browseButton;
    public AppCompatImageView closeButton;
    public TextView createButton;
    public TextView explorerButton;
    /**
     * True once the entrance animation has run; accept clears it on a closed state so the next
     * badge state animates the bar in again.
     */
    public boolean hasAnimatedIn;
    /**
     * Built from a MultiTask wrapping this view; getFeed returns its value as the observable this
     * view exposes.
     */
    public final ValueHolder4 stateHolder = MediaUtils.createDefault(new MultiTask(this));
    public TextView scanButton;
    /**
     * Text colour for the selected button, read from styleable index 0; it stays 0, which is
     * transparent, when the view is built without attributes.
     */
    public int selectedColor;
    /**
     * Distance each control starts below its resting place in the entrance animation; it stays 0
     * without attributes, so the controls then only fade in.
     */
    public float translationOffsetY;
    public int unselectedColor;
    /**
     * Alpha for buttons that are not selected; accept2 replaces it with the configuration's
     * iconsOpacity when that is set.
     */
    public float unselectedAlpha = 0.6f;

    public NgsArBarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Colours and the slide offset are only read when the view is inflated with attributes,
        // and the finally block recycles the TypedArray even if a lookup throws.
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, PercentProgressStyleable.NgsArBarView);
            Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttributes(attrs, R.styleable.NgsArBarView)");
            try {
                this.unselectedColor = obtainStyledAttributes.getColor(1, 0);
                this.selectedColor = obtainStyledAttributes.getColor(0, 0);
                this.translationOffsetY = (float) getResources().getDimensionPixelOffset(R.dimen.lenses_camera_ar_bar_item_view_translation_y_ngs);
            } finally {
                obtainStyledAttributes.recycle();
            }
        }
    }

    @Override
    public void accept(Object o) {
        // Any object that is not a SharedBaseHolder fails this cast with ClassCastException;
        // holders that are neither badge states nor closed states only reach the log calls.
        SharedBaseHolder lz = (SharedBaseHolder) o;
        Intrinsics.checkNotNullParameter(lz, "viewModel");
        CameraLogger logger = CameraLogger.INSTANCE;
        Intrinsics.stringPlus("accept, viewModel=", lz);
        logger.debug("NgsArBarView");
        // A badge state goes through two passes below: first the badge flags and the one-time
        // entrance, then the selection styling.
        boolean z = lz instanceof BadgeState;
        if (z) {
            TextView textView = this.explorerButton;
            if (textView != null) {
                BadgeState br = (BadgeState) lz;
                // Activated state mirrors the badge flags, with explorer following
                // isExplorerBadged and create following isFirstButtonBadged, and each flag is also
                // written into that button's content description as text.
                textView.setActivated(br.isExplorerBadged());
                TextView textView2 = this.explorerButton;
                if (textView2 != null) {
                    textView2.setContentDescription(br.isExplorerBadged() ? "badged=true" : "badged=false");
                    TextView textView3 = this.createButton;
                    if (textView3 != null) {
                        textView3.setActivated(br.isFirstButtonBadged());
                        TextView textView4 = this.createButton;
                        if (textView4 != null) {
                            textView4.setContentDescription(br.isFirstButtonBadged() ? "first_button_badged=true" : "first_button_badged=false");
                            // The entrance runs once per show. Visibility 0 is VISIBLE, and each
                            // of the four buttons jumps to alpha 0 and translationOffsetY below
                            // its place, then animates back up, reaching full alpha only for the
                            // button chosen by getButtonFor and unselectedAlpha for the rest.
                            if (!this.hasAnimatedIn) {
                                this.hasAnimatedIn = true;
                                setVisibility(0);
                                logger.debug("NgsArBarView");
                                TextView buttonFor = getButtonFor(br);
                                TextView[] views = new TextView[4];
                                TextView create = this.createButton;
                                if (create == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("create");
                                    throw null;
                                }
                                views[0] = create;
                                TextView scan = this.scanButton;
                                if (scan == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("scan");
                                    throw null;
                                }
                                views[1] = scan;
                                TextView browse = this.browseButton;
                                if (browse == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("browse");
                                    throw null;
                                }
                                views[2] = browse;
                                TextView explorer = this.explorerButton;
                                if (explorer == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("explorer");
                                    throw null;
                                }
                                views[3] = explorer;
                                for (TextView textView5 : CollectionsKt.listOf(views)) {
                                    textView5.setAlpha(0.0f);
                                    textView5.setTranslationY(this.translationOffsetY);
                                    textView5.animate().alpha(Intrinsics.areEqual(textView5, buttonFor) ? 1.0f : this.unselectedAlpha).translationY(0.0f);
                                }
                                // The close icon always animates to full alpha because it never
                                // takes part in the selection.
                                AppCompatImageView appCompatImageView = this.closeButton;
                                if (appCompatImageView != null) {
                                    appCompatImageView.setAlpha(0.0f);
                                    appCompatImageView.setTranslationY(this.translationOffsetY);
                                    appCompatImageView.animate().alpha(1.0f).translationY(0.0f);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("close");
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("create");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("create");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("explorer");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("explorer");
                throw null;
            }
        }
        if (z) {
            // Copies the chosen button's content description onto the whole bar. All four buttons
            // are reset to unselected before the chosen one is restyled, so exactly one ends up
            // selected: a ScanBadge state leaves scan at alpha 1 with selectedColor and the other
            // three at unselectedAlpha with unselectedColor.
            TextView buttonFor2 = getButtonFor((BadgeState) lz);
            setContentDescription(buttonFor2.getContentDescription());
            TextView[] views = new TextView[4];
            TextView create = this.createButton;
            if (create == null) {
                Intrinsics.throwUninitializedPropertyAccessException("create");
                throw null;
            }
            views[0] = create;
            TextView scan = this.scanButton;
            if (scan == null) {
                Intrinsics.throwUninitializedPropertyAccessException("scan");
                throw null;
            }
            views[1] = scan;
            TextView browse = this.browseButton;
            if (browse == null) {
                Intrinsics.throwUninitializedPropertyAccessException("browse");
                throw null;
            }
            views[2] = browse;
            TextView explorer = this.explorerButton;
            if (explorer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("explorer");
                throw null;
            }
            views[3] = explorer;
            for (TextView textView6 : CollectionsKt.listOf(views)) {
                textView6.setSelected(false);
                textView6.setAlpha(this.unselectedAlpha);
                applyTextColorAndTint(textView6, null, this.unselectedColor);
            }
            buttonFor2.setSelected(true);
            buttonFor2.setAlpha(1.0f);
            applyTextColorAndTint(buttonFor2, null, this.selectedColor);
        } else if (lz instanceof ClosedState2) {
            this.hasAnimatedIn = false;
            setVisibility(4);
        }
    }

    @Override
    public void accept2(ShoppingConfig o) {
        ShoppingConfig cVar = (ShoppingConfig) o;
        Intrinsics.checkNotNullParameter(cVar, "configuration");
        // A null iconsOpacity keeps the current dimming. A new value is not applied to the buttons
        // here; it only takes effect on the next badge state handled by accept.
        Number f = cVar.iconsOpacity;
        if (f != null) {
            this.unselectedAlpha = f.floatValue();
        }
        TextView[] views = new TextView[4];
        TextView create = this.createButton;
        if (create == null) {
            Intrinsics.throwUninitializedPropertyAccessException("create");
            throw null;
        }
        views[0] = create;
        TextView scan = this.scanButton;
        if (scan == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scan");
            throw null;
        }
        views[1] = scan;
        TextView browse = this.browseButton;
        if (browse == null) {
            Intrinsics.throwUninitializedPropertyAccessException("browse");
            throw null;
        }
        views[2] = browse;
        TextView explorer = this.explorerButton;
        if (explorer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("explorer");
            throw null;
        }
        views[3] = explorer;
        // Recolours each button from its current selected flag, so the selection made by accept
        // survives a configuration change.
        for (TextView textView : CollectionsKt.listOf(views)) {
            applyTextColorAndTint(textView, null, textView.isSelected() ? this.selectedColor : this.unselectedColor);
        }
        AppCompatImageView appCompatImageView = this.closeButton;
        if (appCompatImageView != null) {
            Drawable drawable = appCompatImageView.getDrawable();
            Intrinsics.checkNotNullExpressionValue(drawable, "close.drawable");
            // Clears any tint on the close icon so its drawable shows its own colours.
            drawable.setTintList(null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("close");
            throw null;
        }
        this.badgeEnabled = cVar.isShoppingOn;
        TextView textView2 = this.createButton;
        if (textView2 != null) {
            // Text and icon come from resource ids in the configuration. The icon becomes the top
            // compound drawable, which applyTextColorAndTint later untints.
            textView2.setText(cVar.buttonNameRes);
            TextView textView3 = this.createButton;
            if (textView3 != null) {
                textView3.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(cVar.buttonIconRes), null, null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("create");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("create");
            throw null;
        }
    }

    /**
     * Sets the text colour to i and clears the tint of the top compound drawable, which sits at
     * index 1 in the left, top, right, bottom array, so the icon keeps its own colours whatever i
     * is.
     */
    public final void applyTextColorAndTint(TextView textView, Integer num, int i) {
        textView.setTextColor(i);
        Drawable[] compoundDrawables = textView.getCompoundDrawables();
        Intrinsics.checkNotNullExpressionValue(compoundDrawables, "compoundDrawables");
        Drawable topDrawable = null;
        // Index 1 is read only when the array has at least two entries; when there is no top
        // drawable, there is nothing to untint.
        if (1 <= compoundDrawables.length - 1) {
            topDrawable = compoundDrawables[1];
        }
        if (topDrawable != null) {
            topDrawable.setTintList(null);
        }
    }

    /**
     * Returns the observable held by stateHolder, cast from its stored value.
     */
    @Override
    public Observable<ConfigBase> getFeed() {
        return (Observable) this.stateHolder.getValue();
    }

    /**
     * Maps a badge state subtype to its button. Create and shopping states both pick create, scan
     * picks scan, lens picks browse and explorer picks explorer; any other BadgeState subtype
     * throws NoWhenBranchMatchedException.
     */
    public final TextView getButtonFor(BadgeState br) {
        TextView textView;
        if (br instanceof CreateBadgeState) {
            textView = this.createButton;
            if (textView != null) {
                return textView;
            }
            Intrinsics.throwUninitializedPropertyAccessException("create");
            throw null;
        } else if (br instanceof ShoppingBadges) {
            textView = this.createButton;
            if (textView != null) {
                return textView;
            }
            Intrinsics.throwUninitializedPropertyAccessException("create");
            throw null;
        } else if (br instanceof ScanBadge) {
            textView = this.scanButton;
            if (textView != null) {
                return textView;
            }
            Intrinsics.throwUninitializedPropertyAccessException("scan");
            throw null;
        } else if (br instanceof LensBadgeState) {
            textView = this.browseButton;
            if (textView != null) {
                return textView;
            }
            Intrinsics.throwUninitializedPropertyAccessException("browse");
            throw null;
        } else if (br instanceof ExplorerBadges) {
            textView = this.explorerButton;
            if (textView != null) {
                return textView;
            }
            Intrinsics.throwUninitializedPropertyAccessException("explorer");
            throw null;
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * Binds the five controls by id once the children exist. If the layout lacks one of these ids,
     * the not-null checks throw, and a view of the wrong type fails its cast.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        View findViewById = findViewById(R.id.lenses_ar_bar_create);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.lenses_ar_bar_create)");
        this.createButton = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.lenses_ar_bar_scan);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.lenses_ar_bar_scan)");
        this.scanButton = (TextView) findViewById2;
        View findViewById3 = findViewById(R.id.lenses_ar_bar_close);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.lenses_ar_bar_close)");
        this.closeButton = (AppCompatImageView) findViewById3;
        View findViewById4 = findViewById(R.id.lenses_ar_bar_browse);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.lenses_ar_bar_browse)");
        this.browseButton = (TextView) findViewById4;
        View findViewById5 = findViewById(R.id.lenses_ar_bar_explorer);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.lenses_ar_bar_explorer)");
        this.explorerButton = (TextView) findViewById5;
    }
}
