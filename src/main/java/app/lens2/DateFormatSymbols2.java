/*
 * Abstract style base that marks every field it exposes as unsupported. Each TimeField getter
 * wraps its own DurationKind in UnsupportedDurationField. Each DateField getter pairs a
 * ChronologyProvider constant with one of this class's TimeField getters through
 * UnsupportedDateField. Those inner calls are virtual, so a subclass that overrides a label getter
 * also changes every DateField linked to it.
 */
package app.lens2;

import java.io.Serializable;

public abstract class DateFormatSymbols2 extends BaseStyle implements Serializable {
    /**
     * Passes 5 to BaseStyle; every instance of every subclass gets that same value.
     */
    public DateFormatSymbols2() {
        super(5);
    }

    @Override
    public TimeField getIconDrawable() {
        // Only getMutedTint uses this getter, so overriding it changes the muted tint as well.
        return UnsupportedDurationField.of(DurationKind.ICON_DRAWABLE);
    }

    @Override
    public DateField getIconTint() {
        // The icon tint is linked to the title label, not to getIconDrawable.
        return UnsupportedDateField.of(ChronologyProvider.ICON_TINT, getTitleLabel());
    }

    @Override
    public TimeField getTitleLabel() {
        return UnsupportedDurationField.of(DurationKind.TITLE_LABEL);
    }

    @Override
    public DateField getSubtitleTint() {
        // Both subtitle getters link to getBodyLabel, as do getInfoColor and getSuccessTint, so
        // overriding the body label changes all four.
        return UnsupportedDateField.of(ChronologyProvider.SUBTITLE_TINT, getBodyLabel());
    }

    @Override
    public DateField getSubtitleColor() {
        return UnsupportedDateField.of(ChronologyProvider.SUBTITLE_COLOR, getBodyLabel());
    }

    @Override
    public TimeField getBodyLabel() {
        return UnsupportedDurationField.of(DurationKind.BODY_LABEL);
    }

    @Override
    public TimeField getFooterLabel() {
        return UnsupportedDurationField.of(DurationKind.FOOTER_LABEL);
    }

    @Override
    public DateField getBorderTint() {
        // Both border getters depend on the footer label.
        return UnsupportedDateField.of(ChronologyProvider.BORDER_TINT, getFooterLabel());
    }

    @Override
    public DateField getBorderColor() {
        return UnsupportedDateField.of(ChronologyProvider.BORDER_COLOR, getFooterLabel());
    }

    @Override
    public DateField getShadowColor() {
        // Shadow and glow colors both take the overlay label. getOverlayTint does not; it takes
        // the badge label.
        return UnsupportedDateField.of(ChronologyProvider.SHADOW_COLOR, getOverlayLabel());
    }

    @Override
    public DateField getGlowColor() {
        return UnsupportedDateField.of(ChronologyProvider.GLOW_COLOR, getOverlayLabel());
    }

    @Override
    public TimeField getOverlayLabel() {
        return UnsupportedDurationField.of(DurationKind.OVERLAY_LABEL);
    }

    @Override
    public DateField getOverlayTint() {
        // Overlay tint links to getBadgeLabel, so it follows badge overrides rather than overlay
        // overrides.
        return UnsupportedDateField.of(ChronologyProvider.OVERLAY_TINT, getBadgeLabel());
    }

    @Override
    public TimeField getBadgeLabel() {
        return UnsupportedDurationField.of(DurationKind.BADGE_LABEL);
    }

    @Override
    public DateField getBadgeTint() {
        // Badge tint and background tint both go through getBackgroundLabel.
        return UnsupportedDateField.of(ChronologyProvider.BADGE_TINT, getBackgroundLabel());
    }

    @Override
    public DateField getBackgroundTint() {
        return UnsupportedDateField.of(ChronologyProvider.BACKGROUND_TINT, getBackgroundLabel());
    }

    @Override
    public TimeField getBackgroundLabel() {
        return UnsupportedDurationField.of(DurationKind.BACKGROUND_LABEL);
    }

    @Override
    public DateField getRippleTint() {
        return UnsupportedDateField.of(ChronologyProvider.RIPPLE_TINT, getRippleLabel());
    }

    @Override
    public TimeField getRippleLabel() {
        return UnsupportedDurationField.of(DurationKind.RIPPLE_LABEL);
    }

    @Override
    public DateField getHighlightTint() {
        // Highlight and divider tints share getDividerLabel.
        return UnsupportedDateField.of(ChronologyProvider.HIGHLIGHT_TINT, getDividerLabel());
    }

    @Override
    public DateField getDividerTint() {
        return UnsupportedDateField.of(ChronologyProvider.DIVIDER_TINT, getDividerLabel());
    }

    @Override
    public TimeField getDividerLabel() {
        return UnsupportedDurationField.of(DurationKind.DIVIDER_LABEL);
    }

    @Override
    public DateField getHintTint() {
        // Hint tint, error tint and error color all resolve through getErrorLabel.
        return UnsupportedDateField.of(ChronologyProvider.HINT_TINT, getErrorLabel());
    }

    @Override
    public DateField getErrorTint() {
        return UnsupportedDateField.of(ChronologyProvider.ERROR_TINT, getErrorLabel());
    }

    @Override
    public DateField getErrorColor() {
        return UnsupportedDateField.of(ChronologyProvider.ERROR_COLOR, getErrorLabel());
    }

    @Override
    public TimeField getErrorLabel() {
        return UnsupportedDurationField.of(DurationKind.ERROR_LABEL);
    }

    @Override
    public TimeField getWarningLabel() {
        return UnsupportedDurationField.of(DurationKind.WARNING_LABEL);
    }

    @Override
    public DateField getInfoTint() {
        // The warning label feeds only this info tint; no warning tint or color is defined here.
        return UnsupportedDateField.of(ChronologyProvider.INFO_TINT, getWarningLabel());
    }

    @Override
    public DateField getInfoColor() {
        // The info color uses the body label, while the info tint above uses the warning label.
        return UnsupportedDateField.of(ChronologyProvider.INFO_COLOR, getBodyLabel());
    }

    @Override
    public DateField getSuccessTint() {
        return UnsupportedDateField.of(ChronologyProvider.SUCCESS_TINT, getBodyLabel());
    }

    @Override
    public DateField getSuccessColor() {
        // Success color, accent tint and accent color all go through getMutedLabel.
        return UnsupportedDateField.of(ChronologyProvider.SUCCESS_COLOR, getMutedLabel());
    }

    @Override
    public DateField getAccentTint() {
        return UnsupportedDateField.of(ChronologyProvider.ACCENT_TINT, getMutedLabel());
    }

    @Override
    public DateField getAccentColor() {
        return UnsupportedDateField.of(ChronologyProvider.ACCENT_COLOR, getMutedLabel());
    }

    @Override
    public TimeField getMutedLabel() {
        return UnsupportedDurationField.of(DurationKind.MUTED_LABEL);
    }

    @Override
    public DateField getMutedTint() {
        // The muted tint depends on the icon drawable, not on the muted label.
        return UnsupportedDateField.of(ChronologyProvider.MUTED_TINT, getIconDrawable());
    }
}
