/*
 * Inflates the lenses UI views from their layouts into a throwaway FrameLayout and drives each
 * view with model objects through accept or accept2. It then checks visibility, margins, text,
 * icons, and the events the view's feed reports. Animations run by advancing Robolectric's main
 * looper by fixed amounts of time. BadgeVisibilityFlow is fed settings maps through a Relay with a
 * fixed clock, to check when the create badge shows. Other tests build models, mappers and
 * listeners directly and check their equality, hashing, copy methods and outputs. So a set given
 * two equal values must keep one.
 */
package com.belrorix.lenses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import androidx.core.content.ContextCompat;
import androidx.test.core.app.ApplicationProvider;

import app.hints.LensHintsView;
import app.lens2.AbstractConfig3;
import app.lens2.ArBarResources;
import app.lens2.ColorSpec;
import app.lens2.ClosedState2;
import app.lens2.ConfigBase;
import app.lens2.EmptyMaybe;
import app.lens2.EmptyReplacement;
import app.lens2.EmptyValueOperator;
import app.lens2.FilteringConsumer;
import app.lens2.HiddenState2;
import app.lens2.HintsModelConsumer;
import app.lens2.AttributedLens;
import app.lens2.ContentKey;
import app.lens2.DescriptorHolder;
import app.lens2.EmptyState18;
import app.lens2.JustValue;
import app.lens2.Lens2;
import app.lens2.LensContext;
import app.lens2.LensExceptionInfo;
import app.lens2.LensMapper5;
import app.lens2.LensResourceResolvedEvent;
import app.lens2.LensStatus2;
import app.lens2.NetworkLoadMetrics;
import app.lens2.PermissionScope;
import app.lens2.BadgeVisibilityFlow;
import app.lens2.BadgeVisibilityTransformer;
import app.lens2.CallbackAnimatorListener;
import app.lens2.ConfidentialPromptShown;
import app.lens2.DisplayedLensEvent;
import app.lens2.DefaultTint;
import app.lens2.Edits;
import app.lens2.IconByResource;
import app.lens2.IconOnlyLens;
import app.lens2.RectangleMapper;
import app.lens2.Relay;
import app.lens2.IgnoringNoOp;
import app.lens2.IdentityRectFilter;
import app.lens2.ImageKey;
import app.lens2.LensBadgeState;
import app.lens2.LensButtonConfiguration;
import app.lens2.LensId;
import app.lens2.LensSource3;
import app.lens2.NonTranslatedHint;
import app.lens2.NotAnimated;
import app.lens2.OpenAttachment;
import app.lens2.Observable;
import app.lens2.Placeholder9;
import app.lens2.ScanBadge;
import app.lens2.SchedulerProvider2;
import app.lens2.ShoppingConfig;
import app.lens2.ShoppingLensMapper;
import app.lens2.ShownEvent;
import app.lens2.ShownState4;
import app.lens2.TranslatedHint;
import app.lens2.TypedPageKey;
import app.lens2.UnitValue;
import app.lens2.ViewInsets;
import app.lens2.Visible;
import app.lens.ui.LensViewProvider;

import com.belrorix.camerakit.internal.Rotation;
import com.belrorix.camerakit.internal.l9_2;
import com.belrorix.lenses.camera.arbar.DefaultArBarView;
import com.belrorix.lenses.camera.arbar.NgsArBarView;
import com.belrorix.lenses.camera.arbar.hint.DefaultArBarHintView;
import com.belrorix.lenses.camera.infocardbutton.DefaultInfoCardButtonView;
import com.belrorix.lenses.camera.infocardbutton.tooltip.DefaultInfoCardButtonTooltipView;
import com.belrorix.lenses.camera.onboarding.lensbutton.DefaultLensButtonView;
import com.belrorix.lenses.loadingoverlay.DefaultLoadingOverlayView;
import com.rendania.halftime.R;

import lenskit.OverlayConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * Job 17: the loading overlay and the info card tooltip, inflated from their layouts, follow their
 * models; hints reach the hints view with their text; the AR bars select the item of their model
 * and report their items' clicks; the create badge shows again three days after it was last shown;
 * the lens button shows its icon, grows and hides its badge, takes its configuration, hides, and
 * reports its clicks; the sponsored slug's view model passes a displayed lens on.
 */
@RunWith(RobolectricTestRunner.class)
public class LensOverlayViewsTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Inflating with the parent attached gives the root FrameLayout layout parameters, which are
     * MarginLayoutParams, so the margin checks can cast them. Because the call attaches the root,
     * inflate returns the parent, and the inflated root is its first child.
     */
    private View inflate(int layout) {
        FrameLayout parent = new FrameLayout(context);
        LayoutInflater.from(context).inflate(layout, parent, true);
        return parent.getChildAt(0);
    }

    @Test
    public void loadingOverlayShowsWhileIdleAndTakesItsColour() {
        DefaultLoadingOverlayView overlay = (DefaultLoadingOverlayView) inflate(R.layout.lenses_lens_loading_overlay_view);
        // The overlay starts hidden until its first model arrives.
        assertEquals(View.GONE, overlay.getVisibility());
        overlay.accept(EmptyMaybe.INSTANCE);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        overlay.accept(EmptyReplacement.INSTANCE);
        assertEquals(View.GONE, overlay.getVisibility());

        // accept2 takes the colour as a resource id. The check resolves the same id through the
        // context and compares the ARGB value of the background.
        overlay.accept2(new OverlayConfiguration(R.color.v11_gray_70));
        assertEquals(ContextCompat.getColor(context, R.color.v11_gray_70), ((ColorDrawable) overlay.getBackground()).getColor());
    }

    @Test
    public void tooltipFollowsTheInfoCardState() {
        DefaultInfoCardButtonTooltipView tooltip = (DefaultInfoCardButtonTooltipView) inflate(R.layout.lenses_camera_info_card_button_tooltip_view);
        View bubble = tooltip.findViewById(R.id.info_card_button_tooltip_container_view);
        // The bubble inside the tooltip starts gone, before any state has been accepted.
        assertEquals(View.GONE, bubble.getVisibility());

        tooltip.accept(new Visible(new ViewInsets(0, 42, 0, 0)));
        assertEquals(View.VISIBLE, tooltip.getVisibility());
        assertEquals(View.VISIBLE, bubble.getVisibility());
        // The Visible state's top inset of 42 becomes the tooltip's top margin.
        assertEquals(42, ((ViewGroup.MarginLayoutParams) tooltip.getLayoutParams()).topMargin);

        // IdentityRectFilter is the state that hides both the tooltip and its bubble.
        tooltip.accept(IdentityRectFilter.INSTANCE);
        assertEquals(View.GONE, tooltip.getVisibility());
        assertEquals(View.GONE, bubble.getVisibility());
    }

    @Test
    public void hintsReachTheHintsViewWithTheirText() {
        List<LensHintsView.Model> shown = new ArrayList<>();
        // shown::add records every model the consumer hands on, in order.
        HintsModelConsumer hints = new HintsModelConsumer(context, shown::add);
        // An untranslated hint is looked up among the app's strings by its id; an unknown id shows nothing.
        hints.accept(new NonTranslatedHint(new LensId("lens_camera_onboarding_favorites_tooltip"), true, false));
        hints.accept(new NonTranslatedHint(new LensId("no_such_hint"), true, false));
        hints.accept(new TranslatedHint(new LensId("tap"), "Tap!", false, false));
        // HiddenState2 is expected to become the single Hidden model, whatever its flag.
        hints.accept(new HiddenState2(true));
        // Each Shown model keeps the hint's id as given and its first boolean: true for the
        // untranslated hint, false for the translated one.
        assertEquals(Arrays.asList(
                new LensHintsView.Model.Shown("lens_camera_onboarding_favorites_tooltip",
                        context.getString(R.string.lens_camera_onboarding_favorites_tooltip), true),
                new LensHintsView.Model.Shown("tap", "Tap!", false),
                LensHintsView.Model.Hidden.INSTANCE), shown);
    }

    @Test
    public void arBarsSelectTheirModelsItemAndReportClicks() {
        DefaultArBarView bar = (DefaultArBarView) inflate(R.layout.lenses_camera_ar_bar_view);
        List<ConfigBase> events = new ArrayList<>();
        // Each item click emits one ConfigBase into events.
        bar.getFeed().subscribe(events::add);
        bar.accept(new ScanBadge(true, false));
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(context.getString(R.string.lenses_ar_bar_scan), bar.getContentDescription());
        // A badged explorer shows its other icon.
        assertEquals(true, bar.explorerItem.selected);
        bar.scanItem.performClick();
        bar.lensesItem.performClick();
        bar.scanItem.performClick();
        // Three clicks give three events. The two scan clicks give equal events, and the lenses
        // click gives a different one.
        assertEquals(3, events.size());
        assertEquals(events.get(0), events.get(2));
        assertNotEquals(events.get(0), events.get(1));
        bar.accept(ClosedState2.INSTANCE);
        // The closed state removes the selection underline.
        assertEquals(false, bar.underlineShown);

        NgsArBarView ngs = (NgsArBarView) inflate(R.layout.lenses_camera_ar_bar_view_ngs);
        ngs.accept(new LensBadgeState(false, true));
        assertEquals(View.VISIBLE, ngs.getVisibility());
        assertTrue(ngs.browseButton.isSelected());
        assertTrue(ngs.createButton.isActivated());
        // The scan button, neither selected nor activated, is dimmed to 0.6 alpha. The delta of 0
        // demands an exact match.
        assertEquals(0.6f, ngs.scanButton.getAlpha(), 0f);
        // With shopping on, the create button asks for another mode than plain create.
        List<ConfigBase> ngsEvents = new ArrayList<>();
        ngs.getFeed().subscribe(ngsEvents::add);
        ngs.createButton.performClick();
        // The shopping configuration is applied between the two clicks, so the two events show the
        // create mode before and after it.
        ngs.accept2(new ShoppingConfig(true, 0.5f, R.string.lenses_ar_bar_create, R.drawable.lenses_ar_bar_icon));
        ngs.createButton.performClick();
        assertNotEquals(ngsEvents.get(0), ngsEvents.get(1));
        ngs.accept(ClosedState2.INSTANCE);
        // Closed makes the NGS bar INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, ngs.getVisibility());
    }

    @Test
    public void arBarHintFadesInAboveTheInsetFadesOutToGoneAndShowsAgainMidFade() {
        FrameLayout parent = new FrameLayout(context);
        // Built in code rather than inflated, and added with FrameLayout parameters, so the inset
        // can be set as a margin.
        DefaultArBarHintView hint = new DefaultArBarHintView(context, null);
        parent.addView(hint, new FrameLayout.LayoutParams(100, 100));
        hint.accept(new ShownState4(new ViewInsets(0, 0, 0, 42)));
        assertEquals(View.VISIBLE, hint.getVisibility());
        // The shown state's bottom inset of 42 becomes the bottom margin.
        assertEquals(42, ((ViewGroup.MarginLayoutParams) hint.getLayoutParams()).bottomMargin);
        // The test expects 300 ms of looper time to finish the fade-in at full alpha.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(1f, hint.getAlpha(), 0f);

        hint.accept(IgnoringNoOp.INSTANCE);
        // The view stays VISIBLE while fading out and is expected to turn GONE only when the fade
        // ends.
        assertEquals(View.VISIBLE, hint.getVisibility());
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(0f, hint.getAlpha(), 0f);
        assertEquals(View.GONE, hint.getVisibility());

        // Hidden, then shown again before the fade-out ends: the cancelled fade-out leaves it shown.
        hint.accept(new ShownState4(new ViewInsets(0, 0, 0, 42)));
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        hint.accept(IgnoringNoOp.INSTANCE);
        hint.accept(new ShownState4(new ViewInsets(0, 0, 0, 42)));
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, hint.getVisibility());
    }

    @Test
    public void infoCardButtonShowsItsLensAttributionThenHides() {
        DefaultInfoCardButtonView button = (DefaultInfoCardButtonView) inflate(R.layout.lenses_camera_info_card_button_view);
        TextView attribution = button.findViewById(R.id.lenses_info_button_attribution);
        // The button shows as its fade-in starts.
        button.accept(new IconOnlyLens(new LensId("a"), new ViewInsets(0, 30, 0, 0)));
        assertEquals(View.VISIBLE, button.getVisibility());
        // The IconOnlyLens top inset of 30 becomes the button's top margin.
        assertEquals(30, ((ViewGroup.MarginLayoutParams) button.getLayoutParams()).topMargin);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // An icon-only lens carries no name, so the attribution stays gone after the fade-in.
        assertEquals(View.GONE, attribution.getVisibility());

        // The attribution gets the lens name, then fades out while the button stays.
        button.accept(new AttributedLens(new LensId("b"), new ViewInsets(0, 40, 0, 0), "Lens", null, false));
        assertEquals("Lens", attribution.getText().toString());
        // A new lens replaces the margin with its own inset of 40.
        assertEquals(40, ((ViewGroup.MarginLayoutParams) button.getLayoutParams()).topMargin);
        // The test waits 4000 ms, long enough for the attribution to show and then fade out.
        ShadowLooper.idleMainLooper(4000, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, attribution.getVisibility());
        assertEquals(View.VISIBLE, button.getVisibility());

        // RectangleMapper is the model that hides the whole button once its fade has run.
        button.accept(RectangleMapper.INSTANCE);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, button.getVisibility());
    }

    @Test
    public void createBadgeShowsAgainThreeDaysAfterItWasLastShown() {
        // Settings key whose value is the time the badge was last shown, in milliseconds.
        String lastShown = "LENS_CREATE_WITH_BADGE_SHOWN_FROM_ACTION_LAST_TIME_MILLIS";
        long day = TimeUnit.DAYS.toMillis(1);
        Relay<Map<String, ?>> settings = new Relay<>();
        BadgeVisibilityFlow flow = new BadgeVisibilityFlow(new LensSource3(() -> settings, key -> null),
                unit -> unit.convert(10 * day, TimeUnit.MILLISECONDS));
        List<Boolean> shown = new ArrayList<>();
        flow.badgeShown.subscribe(shown::add);

        // With now at 10 days, a last-shown time of 7 days is 3 days ago, so the badge shows
        // (true). 8 days is 2 days ago (false). 8.5 days is 1.5 days ago, also false, and that
        // repeated value is not emitted again. The empty map falls back to 0, which is 10 days ago
        // (true).
        settings.onNext(Collections.singletonMap(lastShown, 7 * day));
        settings.onNext(Collections.singletonMap(lastShown, 8 * day));
        settings.onNext(Collections.singletonMap(lastShown, 8 * day + day / 2));
        // Never shown: the setting's default, 0.
        settings.onNext(Collections.emptyMap());
        assertEquals(Arrays.asList(true, false, true), shown);
    }

    @Test
    public void sponsoredSlugPassesADisplayedLensOn() {
        DisplayedLensEvent displayed = new DisplayedLensEvent(new LensId("a"), ViewInsets.DEFAULT);
        List<Object> models = new ArrayList<>();
        ((Observable<Object>) new BadgeVisibilityTransformer((SchedulerProvider2) null).apply(Observable.just(displayed))).subscribe(models::add);
        assertEquals(Collections.singletonList(displayed), models);
    }

    @Test
    public void iconOnlyInfoCardButtonShowsWithAWord() {
        DefaultInfoCardButtonView button = (DefaultInfoCardButtonView) inflate(R.layout.lenses_camera_info_card_button_view);
        View parent = (View) button.getParent();
        button.accept(new IconOnlyLens(new LensId("a"), new ViewInsets(0, 30, 0, 0)));
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // Measuring and laying out the parent at 1080 × 1920 gives the button a real height to
        // check.
        parent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 1080, 1920);
        // The clickable button, with no attribution, is still a visible shape with a word.
        assertEquals(View.VISIBLE, button.getVisibility());
        assertTrue(button.getHeight() > 0);
        // The background must exist and must not be fully transparent, so the button is visible
        // without its attribution.
        assertTrue(button.getBackground() != null && button.getBackground().getOpacity() != android.graphics.PixelFormat.TRANSPARENT);
        assertTrue(button.getContentDescription() != null && button.getContentDescription().length() > 0);
    }

    @Test
    public void ngsArBarTellsBadgedButtonsApartAndNamesItsClose() {
        NgsArBarView ngs = (NgsArBarView) inflate(R.layout.lenses_camera_ar_bar_view_ngs);
        ngs.accept(new LensBadgeState(false, true));
        // The badged (activated) create button looks other than the unbadged scan button.
        assertTrue(ngs.createButton.isActivated());
        // colourOf reads the colour the background draws for each view's current state. So the
        // activated button must draw a different colour from the plain one.
        assertNotEquals(colourOf(ngs.scanButton), colourOf(ngs.createButton));
        CharSequence close = ngs.closeButton.getContentDescription();
        assertTrue(close != null && close.length() > 0);
    }

    @Test
    public void lensButtonShowsItsIconAndBadgeTakesItsSizeAndReportsClicks() {
        DefaultLensButtonView button = (DefaultLensButtonView) inflate(R.layout.lenses_camera_lens_button_view);
        View badge = button.findViewById(R.id.lenses_camera_button_badge);
        android.widget.ImageView icon = button.findViewById(R.id.lenses_camera_button_icon);
        assertEquals(View.INVISIBLE, badge.getVisibility());

        // A badged model with its own icon: the button shows, the badge grows into view.
        button.accept(new NotAnimated(new IconByResource(R.drawable.lenses_ar_bar_icon), true));
        assertEquals(View.VISIBLE, button.getVisibility());
        // getCreatedFromResId tells which resource the drawable was loaded from.
        assertEquals(R.drawable.lenses_ar_bar_icon, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // The test expects 400 ms to finish the badge's grow animation at full scale.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals(1f, badge.getScaleX(), 0f);

        // Unbadged with the placeholder icon: the default icon, and the badge shrinks away.
        button.accept(new NotAnimated(Placeholder9.INSTANCE, false));
        // Placeholder9 is expected to fall back to the default lens button drawable.
        assertEquals(R.drawable.svg_lens_button, shadowOf(icon.getDrawable()).getCreatedFromResId());
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertEquals(0f, badge.getScaleX(), 0f);
        assertEquals(View.INVISIBLE, badge.getVisibility());

        // A configuration handed on to the lens button views sets its size.
        new FilteringConsumer(new LensButtonConfiguration(R.dimen.lenses_camera_carousel_item_size,
                null, null, null, null, null, null), 4).accept(button);
        // The size resource, resolved to pixels, is expected as both the button's width and its
        // height.
        int size = context.getResources().getDimensionPixelSize(R.dimen.lenses_camera_carousel_item_size);
        assertEquals(size, button.getLayoutParams().width);
        assertEquals(size, button.getLayoutParams().height);

        List<Object> events = new ArrayList<>();
        ((Observable<Object>) new LensViewProvider(button).getValue2()).subscribe(events::add);
        button.performClick();
        assertEquals(Collections.singletonList(lenses.LensButtonView.Event.Clicked.INSTANCE), events);

        // EmptyValueOperator hides the button entirely (GONE).
        button.accept(EmptyValueOperator.INSTANCE);
        assertEquals(View.GONE, button.getVisibility());
    }

    @Test
    public void lensButtonConfigurationWithOnlyABadgeMarginKeepsTheBadgeSize() {
        DefaultLensButtonView button = (DefaultLensButtonView) inflate(R.layout.lenses_camera_lens_button_view);
        View badge = button.findViewById(R.id.lenses_camera_button_badge);
        // Badge width read before the configuration is applied, so the test can show that only the
        // margin changes.
        int size = badge.getLayoutParams().width;
        // Only the badge margin entry is set. The other entries are null and must leave the badge
        // size as inflated.
        button.applyConfiguration(new LensButtonConfiguration(null, null, null, null,
                R.dimen.lenses_camera_carousel_item_spacing, null, null));
        int margin = context.getResources().getDimensionPixelSize(R.dimen.lenses_camera_carousel_item_spacing);
        assertEquals(margin, ((ViewGroup.MarginLayoutParams) badge.getLayoutParams()).bottomMargin);
        assertTrue(size > 0);
        assertEquals(size, badge.getLayoutParams().width);
        assertEquals(size, badge.getLayoutParams().height);
    }

    /**
     * Returns 0 when there is no background. Otherwise it returns the colour of the drawable for
     * the view's current state; the cast fails for anything but a ColorDrawable.
     */
    private static int colourOf(View view) {
        android.graphics.drawable.Drawable bg = view.getBackground();
        return bg == null ? 0 : ((ColorDrawable) bg.getCurrent()).getColor();
    }

    @Test
    public void attributedLensCopyTakesTheGivenLensAndAuthor() {
        ViewInsets insets = new ViewInsets(0, 40, 0, 0);
        AttributedLens lens = new AttributedLens(new LensId("b"), insets, "Lens", null, false);
        // Where copy is passed null, the expected result keeps the source lens's value: the insets
        // and the name "Lens". It takes the new id and the new author.
        assertEquals(new AttributedLens(new LensId("c"), insets, "Lens", "Ann", false),
                AttributedLens.copy(lens, new LensId("c"), null, null, "Ann", false, 22));
    }

    @Test
    public void lensContextCopyTakesTheGivenFacing() {
        // Only the facing is passed. The expected scope, ALL_SCOPES, is therefore the one MIXED
        // already holds.
        assertEquals(new LensContext(l9_2.FRONT_FACING, PermissionScope.ALL_SCOPES), LensContext.copy(LensContext.MIXED, l9_2.FRONT_FACING, null, 2));
    }

    @Test
    public void lensExceptionInfosWithOtherSessionIdsDiffer() {
        // The two differ only in their last argument.
        assertNotEquals(new LensExceptionInfo("E", null, null, null, "s1"), new LensExceptionInfo("E", null, null, null, "s2"));
    }

    @Test
    public void downloadStatusWrapperHidesTheGivenStatus() {
        DescriptorHolder done = new JustValue<>("done");
        Lens2 lens = new Lens2(new LensId("a"), null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                false, null, null, null, 0, null, null, null, null, null, false, false, null);
        // The mapper's lookup returns the same holder that was given as the status to hide, so the
        // lens is expected to map to EmptyState18.
        assertSame(EmptyState18.INSTANCE, new LensMapper5(l -> Observable.just(done), done).invoke(lens).blockingGet());
    }

    @Test
    public void resolvedEventsWithOtherDistinctKeysDiffer() {
        ContentKey key = new ContentKey(new LensId("a"), null);
        NetworkLoadMetrics source = new NetworkLoadMetrics(1L);
        assertNotEquals(new LensResourceResolvedEvent(key, source, null, null, "x"), new LensResourceResolvedEvent(key, source, null, null, "y"));
    }

    @Test
    public void statusesWithoutAFetchStrategyGoIntoASetOnce() {
        // Equal ids and two null fetch strategies must hash and compare equal, leaving one set
        // entry.
        assertEquals(1, new HashSet<>(Arrays.asList(new LensStatus2(new LensId("a"), null), new LensStatus2(new LensId("a"), null))).size());
    }

    @Test
    public void animatorListenerRunsTheGivenRepeatAndCancelCallbacks() {
        List<String> calls = new ArrayList<>();
        // The other two callbacks are null; only repeat and cancel are fired here.
        CallbackAnimatorListener listener = new CallbackAnimatorListener(() -> { calls.add("repeat"); return UnitValue.INSTANCE; },
                null, () -> { calls.add("cancel"); return UnitValue.INSTANCE; }, null, 10);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // The listener is called directly; the animator is never started.
        listener.onAnimationRepeat(animator);
        listener.onAnimationCancel(animator);
        assertEquals(Arrays.asList("repeat", "cancel"), calls);
    }

    @Test
    public void defaultTintKeepsItsColour() {
        // 0xFFFF0000 is opaque red in ARGB.
        Integer red = 0xFFFF0000;
        assertEquals(red, new DefaultTint(red).tintColor);
    }

    @Test
    public void editsKeepTheGivenRotation() {
        assertEquals(Rotation.ROTATED_90, new Edits(0.2f, 0.8f, Rotation.ROTATED_90, true, 0).rotation);
    }

    @Test
    public void imageKeysWithoutATransformationGoIntoASetOnce() {
        // One shared instance, so both keys hold the same uri object.
        AbstractConfig3 uri = new AbstractConfig3(null) {};
        assertEquals(1, new HashSet<>(Arrays.asList(new ImageKey(new LensId("a"), uri, null), new ImageKey(new LensId("a"), uri, null))).size());
    }

    @Test
    public void attachmentAndPromptStatesCanBeMadeAndGoIntoASet() {
        // Four values give three entries: the two OpenAttachment instances must be equal.
        assertEquals(3, new HashSet<>(Arrays.asList(new OpenAttachment(), new OpenAttachment(), new ShownEvent(), new ConfidentialPromptShown())).size());
    }

    @Test
    public void shoppingBarIconsAreFainterWhileDimmed() {
        ShoppingLensMapper mapper = new ShoppingLensMapper(6);
        ArBarResources resources = new ArBarResources(1, 2);
        // The two calls differ only in the second flag. The dimmed result must have the lower icon
        // opacity.
        float dimmed = ((ShoppingConfig) mapper.apply(true, true, ColorSpec.DEFAULT, resources)).iconsOpacity;
        float undimmed = ((ShoppingConfig) mapper.apply(true, false, ColorSpec.DEFAULT, resources)).iconsOpacity;
        assertTrue(dimmed < undimmed);
    }

    @Test
    public void pageKeysWithoutAFeatureGoIntoASetOnce() {
        // Two keys with equal fields collapse into one set entry.
        assertEquals(1, new HashSet<>(Arrays.asList(new TypedPageKey(null, "t", null), new TypedPageKey(null, "t", null))).size());
    }
}
