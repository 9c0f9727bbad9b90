/*
 * Builds a fixed snapshot of styling values from an optional BaseStyle source in three ordered
 * stages, all inside the constructor. First, initialize copies each source value that SlotValues
 * accepts into a SlotValues builder. Next, the subclass's assemble hook edits that builder. Last,
 * every slot still null gets a default. TimeField slots default to UnsupportedFields.forKind with
 * a matching DurationKind, and DateField slots default to the inherited DateFormatSymbols2 getter.
 * The results stay in fields that the final getters return unchanged. After construction, only
 * getTextStyle reads the source again.
 */
package app.lens2;

/**
 * Resolves every field from the optional source, lets subclasses adjust the
 * collected values and falls back to defaults for those still missing.
 */
public abstract class AbstractLensStateHolder extends DateFormatSymbols2 {
    /**
     * May be null. A null source skips the copy stage, so every slot comes from assemble or from
     * the defaults, and getTextStyle then returns null.
     */
    public final BaseStyle source;
    public final Object key;

    /**
     * These slot fields cannot be final because initialize assigns them, not the constructor
     * directly. Each ends up holding either what assemble left in the builder, which starts from
     * the accepted source values, or the default for that slot. Being transient, they are skipped
     * by Java serialization.
     */
    public transient DateField hintTint;
    public transient DateField highlightTint;
    public transient DateField rippleTint;
    public transient TimeField rippleLabel;
    public transient DateField errorTint;
    public transient DateField errorColor;
    public transient TimeField errorLabel;
    public transient DateField infoTint;
    public transient DateField infoColor;
    public transient DateField mutedTint;
    public transient TimeField mutedLabel;
    public transient TimeField footerLabel;
    public transient DateField iconTint;
    public transient TimeField iconDrawable;
    public transient DateField backgroundTint;
    public transient TimeField backgroundLabel;
    public transient DateField successTint;
    public transient DateField successColor;
    public transient DateField borderTint;
    public transient DateField borderColor;
    public transient DateField overlayTint;
    public transient TimeField overlayLabel;
    public transient DateField subtitleColor;
    public transient DateField subtitleTint;
    public transient TimeField bodyLabel;
    public transient DateField accentTint;
    public transient DateField accentColor;
    public transient TimeField titleLabel;
    public transient DateField glowColor;
    public transient DateField shadowColor;
    public transient DateField dividerTint;
    public transient TimeField dividerLabel;
    public transient DateField badgeTint;
    public transient TimeField badgeLabel;
    public transient TimeField warningLabel;

    /**
     * Runs from the constructor, and the getters only return what it stores, so every slot field
     * stays null until it finishes. Because the method is final, subclasses cannot reorder the
     * copy, assemble and default stages; they can only influence the middle stage.
     */
    public final void initialize() {
        // Collects candidate values for every slot. Later, a default is chosen only for a slot
        // that reads back as null.
        SlotValues builder = new SlotValues(1);
        BaseStyle action = source;

        if (action != null) {
            // Each source getter in the copy stage is called once, in the order of these blocks.
            TimeField footerLabel = action.getFooterLabel();

            // A rejected value is simply not copied, which leaves the slot to assemble or the
            // default. For example, a footer label that acceptsTime rejects and assemble does not
            // set ends up as UnsupportedFields.forKind(DurationKind.FOOTER).
            if (SlotValues.acceptsTime(footerLabel)) {
                builder.footerLabel = footerLabel;
            }

            TimeField backgroundLabel = action.getBackgroundLabel();

            if (SlotValues.acceptsTime(backgroundLabel)) {
                builder.backgroundLabel = backgroundLabel;
            }

            TimeField overlayLabel = action.getOverlayLabel();

            if (SlotValues.acceptsTime(overlayLabel)) {
                builder.overlayLabel = overlayLabel;
            }

            TimeField bodyLabel = action.getBodyLabel();

            if (SlotValues.acceptsTime(bodyLabel)) {
                builder.bodyLabel = bodyLabel;
            }

            TimeField titleLabel = action.getTitleLabel();

            if (SlotValues.acceptsTime(titleLabel)) {
                builder.titleLabel = titleLabel;
            }

            TimeField mutedLabel = action.getMutedLabel();

            if (SlotValues.acceptsTime(mutedLabel)) {
                builder.mutedLabel = mutedLabel;
            }

            TimeField rippleLabel = action.getRippleLabel();

            if (SlotValues.acceptsTime(rippleLabel)) {
                builder.rippleLabel = rippleLabel;
            }

            TimeField dividerLabel = action.getDividerLabel();

            if (SlotValues.acceptsTime(dividerLabel)) {
                builder.dividerLabel = dividerLabel;
            }

            TimeField badgeLabel = action.getBadgeLabel();

            if (SlotValues.acceptsTime(badgeLabel)) {
                builder.badgeLabel = badgeLabel;
            }

            TimeField errorLabel = action.getErrorLabel();

            if (SlotValues.acceptsTime(errorLabel)) {
                builder.errorLabel = errorLabel;
            }

            TimeField warningLabel = action.getWarningLabel();

            if (SlotValues.acceptsTime(warningLabel)) {
                builder.warningLabel = warningLabel;
            }

            // iconDrawable is a TimeField slot. It is checked with acceptsTime and later defaults
            // through DurationKind.ICON, like the label slots above.
            TimeField iconDrawable = action.getIconDrawable();

            if (SlotValues.acceptsTime(iconDrawable)) {
                builder.iconDrawable = iconDrawable;
            }

            // From here on every slot is a DateField, checked with acceptsDate instead of
            // acceptsTime. Each block touches only its own slot, so rejecting one value does not
            // affect any other.
            DateField borderColor = action.getBorderColor();

            if (SlotValues.acceptsDate(borderColor)) {
                builder.borderColor = borderColor;
            }

            DateField borderTint = action.getBorderTint();

            if (SlotValues.acceptsDate(borderTint)) {
                builder.borderTint = borderTint;
            }

            DateField backgroundTint = action.getBackgroundTint();

            if (SlotValues.acceptsDate(backgroundTint)) {
                builder.backgroundTint = backgroundTint;
            }

            DateField badgeTint = action.getBadgeTint();

            if (SlotValues.acceptsDate(badgeTint)) {
                builder.badgeTint = badgeTint;
            }

            DateField glowColor = action.getGlowColor();

            if (SlotValues.acceptsDate(glowColor)) {
                builder.glowColor = glowColor;
            }

            DateField shadowColor = action.getShadowColor();

            if (SlotValues.acceptsDate(shadowColor)) {
                builder.shadowColor = shadowColor;
            }

            DateField subtitleTint = action.getSubtitleTint();

            if (SlotValues.acceptsDate(subtitleTint)) {
                builder.subtitleTint = subtitleTint;
            }

            DateField infoColor = action.getInfoColor();

            if (SlotValues.acceptsDate(infoColor)) {
                builder.infoColor = infoColor;
            }

            DateField subtitleColor = action.getSubtitleColor();

            if (SlotValues.acceptsDate(subtitleColor)) {
                builder.subtitleColor = subtitleColor;
            }

            DateField successTint = action.getSuccessTint();

            if (SlotValues.acceptsDate(successTint)) {
                builder.successTint = successTint;
            }

            DateField iconTint = action.getIconTint();

            if (SlotValues.acceptsDate(iconTint)) {
                builder.iconTint = iconTint;
            }

            DateField accentTint = action.getAccentTint();

            if (SlotValues.acceptsDate(accentTint)) {
                builder.accentTint = accentTint;
            }

            DateField successColor = action.getSuccessColor();

            if (SlotValues.acceptsDate(successColor)) {
                builder.successColor = successColor;
            }

            DateField accentColor = action.getAccentColor();

            if (SlotValues.acceptsDate(accentColor)) {
                builder.accentColor = accentColor;
            }

            DateField rippleTint = action.getRippleTint();

            if (SlotValues.acceptsDate(rippleTint)) {
                builder.rippleTint = rippleTint;
            }

            DateField highlightTint = action.getHighlightTint();

            if (SlotValues.acceptsDate(highlightTint)) {
                builder.highlightTint = highlightTint;
            }

            DateField dividerTint = action.getDividerTint();

            if (SlotValues.acceptsDate(dividerTint)) {
                builder.dividerTint = dividerTint;
            }

            DateField overlayTint = action.getOverlayTint();

            if (SlotValues.acceptsDate(overlayTint)) {
                builder.overlayTint = overlayTint;
            }

            DateField hintTint = action.getHintTint();

            if (SlotValues.acceptsDate(hintTint)) {
                builder.hintTint = hintTint;
            }

            DateField errorColor = action.getErrorColor();

            if (SlotValues.acceptsDate(errorColor)) {
                builder.errorColor = errorColor;
            }

            DateField errorTint = action.getErrorTint();

            if (SlotValues.acceptsDate(errorTint)) {
                builder.errorTint = errorTint;
            }

            DateField infoTint = action.getInfoTint();

            if (SlotValues.acceptsDate(infoTint)) {
                builder.infoTint = infoTint;
            }

            DateField mutedTint = action.getMutedTint();

            if (SlotValues.acceptsDate(mutedTint)) {
                builder.mutedTint = mutedTint;
            }
        }

        // assemble sees the builder after the copy stage and before the defaults. A subclass can
        // replace a source value, supply one the source lacked or had rejected, or set a slot to
        // null to force the default.
        assemble(builder);
        // Reads the builder slot back as a TimeField. If the slot holds an object of another type,
        // this cast throws ClassCastException and construction fails.
        TimeField footerLabel2 = (TimeField) builder.footerLabel;

        // Only null triggers the default. A non-null value placed by assemble is kept even if
        // acceptsTime would have rejected it, because no acceptance check runs after assemble.
        if (footerLabel2 == null) {
            // The default label is looked up by kind, one DurationKind per slot: footer uses
            // FOOTER, background uses BACKGROUND, and so on through ICON.
            footerLabel2 = UnsupportedFields.forKind(DurationKind.FOOTER);
        }

        // Assigned only after defaulting. The field can be null only if forKind itself returns
        // null.
        this.footerLabel = footerLabel2;
        TimeField backgroundLabel2 = (TimeField) builder.backgroundLabel;

        if (backgroundLabel2 == null) {
            backgroundLabel2 = UnsupportedFields.forKind(DurationKind.BACKGROUND);
        }

        this.backgroundLabel = backgroundLabel2;
        TimeField overlayLabel2 = (TimeField) builder.overlayLabel;

        if (overlayLabel2 == null) {
            overlayLabel2 = UnsupportedFields.forKind(DurationKind.OVERLAY);
        }

        this.overlayLabel = overlayLabel2;
        TimeField bodyLabel2 = (TimeField) builder.bodyLabel;

        if (bodyLabel2 == null) {
            bodyLabel2 = UnsupportedFields.forKind(DurationKind.BODY);
        }

        this.bodyLabel = bodyLabel2;
        TimeField titleLabel2 = (TimeField) builder.titleLabel;

        if (titleLabel2 == null) {
            titleLabel2 = UnsupportedFields.forKind(DurationKind.TITLE);
        }

        this.titleLabel = titleLabel2;
        TimeField mutedLabel2 = (TimeField) builder.mutedLabel;

        if (mutedLabel2 == null) {
            mutedLabel2 = UnsupportedFields.forKind(DurationKind.MUTED);
        }

        this.mutedLabel = mutedLabel2;
        TimeField rippleLabel2 = (TimeField) builder.rippleLabel;

        if (rippleLabel2 == null) {
            rippleLabel2 = UnsupportedFields.forKind(DurationKind.RIPPLE);
        }

        this.rippleLabel = rippleLabel2;
        TimeField dividerLabel2 = (TimeField) builder.dividerLabel;

        if (dividerLabel2 == null) {
            dividerLabel2 = UnsupportedFields.forKind(DurationKind.DIVIDER);
        }

        this.dividerLabel = dividerLabel2;
        TimeField badgeLabel2 = (TimeField) builder.badgeLabel;

        if (badgeLabel2 == null) {
            badgeLabel2 = UnsupportedFields.forKind(DurationKind.BADGE);
        }

        this.badgeLabel = badgeLabel2;
        TimeField errorLabel2 = (TimeField) builder.errorLabel;

        if (errorLabel2 == null) {
            errorLabel2 = UnsupportedFields.forKind(DurationKind.ERROR);
        }

        this.errorLabel = errorLabel2;
        TimeField warningLabel2 = (TimeField) builder.warningLabel;

        if (warningLabel2 == null) {
            warningLabel2 = UnsupportedFields.forKind(DurationKind.WARNING);
        }

        this.warningLabel = warningLabel2;
        TimeField iconDrawable2 = (TimeField) builder.iconDrawable;

        if (iconDrawable2 == null) {
            iconDrawable2 = UnsupportedFields.forKind(DurationKind.ICON);
        }

        this.iconDrawable = iconDrawable2;
        // Date slots without a value fall back to the superclass getter instead of a kind-based
        // lookup, so the DateFormatSymbols2 implementation decides their defaults.
        DateField borderColor2 = (DateField) builder.borderColor;

        if (borderColor2 == null) {
            // The super call is required here. This class overrides getBorderColor as final to
            // return this.borderColor, which is still null at this point, so a plain call would
            // store null instead of the inherited default.
            borderColor2 = super.getBorderColor();
        }

        this.borderColor = borderColor2;
        DateField borderTint2 = (DateField) builder.borderTint;

        if (borderTint2 == null) {
            borderTint2 = super.getBorderTint();
        }

        this.borderTint = borderTint2;
        DateField backgroundTint2 = (DateField) builder.backgroundTint;

        if (backgroundTint2 == null) {
            backgroundTint2 = super.getBackgroundTint();
        }

        this.backgroundTint = backgroundTint2;
        DateField badgeTint2 = (DateField) builder.badgeTint;

        if (badgeTint2 == null) {
            badgeTint2 = super.getBadgeTint();
        }

        this.badgeTint = badgeTint2;
        DateField glowColor2 = (DateField) builder.glowColor;

        if (glowColor2 == null) {
            glowColor2 = super.getGlowColor();
        }

        this.glowColor = glowColor2;
        DateField shadowColor2 = (DateField) builder.shadowColor;

        if (shadowColor2 == null) {
            shadowColor2 = super.getShadowColor();
        }

        this.shadowColor = shadowColor2;
        DateField subtitleTint2 = (DateField) builder.subtitleTint;

        if (subtitleTint2 == null) {
            subtitleTint2 = super.getSubtitleTint();
        }

        this.subtitleTint = subtitleTint2;
        DateField infoColor2 = (DateField) builder.infoColor;

        if (infoColor2 == null) {
            infoColor2 = super.getInfoColor();
        }

        this.infoColor = infoColor2;
        DateField subtitleColor2 = (DateField) builder.subtitleColor;

        if (subtitleColor2 == null) {
            subtitleColor2 = super.getSubtitleColor();
        }

        this.subtitleColor = subtitleColor2;
        DateField successTint2 = (DateField) builder.successTint;

        if (successTint2 == null) {
            successTint2 = super.getSuccessTint();
        }

        this.successTint = successTint2;
        DateField iconTint2 = (DateField) builder.iconTint;

        if (iconTint2 == null) {
            iconTint2 = super.getIconTint();
        }

        this.iconTint = iconTint2;
        DateField accentTint2 = (DateField) builder.accentTint;

        if (accentTint2 == null) {
            accentTint2 = super.getAccentTint();
        }

        this.accentTint = accentTint2;
        DateField successColor2 = (DateField) builder.successColor;

        if (successColor2 == null) {
            successColor2 = super.getSuccessColor();
        }

        this.successColor = successColor2;
        DateField accentColor2 = (DateField) builder.accentColor;

        if (accentColor2 == null) {
            accentColor2 = super.getAccentColor();
        }

        this.accentColor = accentColor2;
        DateField rippleTint2 = (DateField) builder.rippleTint;

        if (rippleTint2 == null) {
            rippleTint2 = super.getRippleTint();
        }

        this.rippleTint = rippleTint2;
        DateField highlightTint2 = (DateField) builder.highlightTint;

        if (highlightTint2 == null) {
            highlightTint2 = super.getHighlightTint();
        }

        this.highlightTint = highlightTint2;
        DateField dividerTint2 = (DateField) builder.dividerTint;

        if (dividerTint2 == null) {
            dividerTint2 = super.getDividerTint();
        }

        this.dividerTint = dividerTint2;
        DateField overlayTint2 = (DateField) builder.overlayTint;

        if (overlayTint2 == null) {
            overlayTint2 = super.getOverlayTint();
        }

        this.overlayTint = overlayTint2;
        DateField hintTint2 = (DateField) builder.hintTint;

        if (hintTint2 == null) {
            hintTint2 = super.getHintTint();
        }

        this.hintTint = hintTint2;
        DateField errorColor2 = (DateField) builder.errorColor;

        if (errorColor2 == null) {
            errorColor2 = super.getErrorColor();
        }

        this.errorColor = errorColor2;
        DateField errorTint2 = (DateField) builder.errorTint;

        if (errorTint2 == null) {
            errorTint2 = super.getErrorTint();
        }

        this.errorTint = errorTint2;
        DateField infoTint2 = (DateField) builder.infoTint;

        if (infoTint2 == null) {
            infoTint2 = super.getInfoTint();
        }

        this.infoTint = infoTint2;
        DateField mutedTint2 = (DateField) builder.mutedTint;

        if (mutedTint2 == null) {
            mutedTint2 = super.getMutedTint();
        }

        this.mutedTint = mutedTint2;
        BaseStyle tint = source;

        // The values read from the source here are not used further.
        if (tint != null) {
            if (this.subtitleTint == tint.getSubtitleTint()
                    && this.glowColor == this.source.getGlowColor()
                    && this.backgroundTint == this.source.getBackgroundTint()) {
                this.source.getBorderColor();
            }

            this.source.getBorderTint();

            if (this.hintTint == this.source.getHintTint()
                    && this.overlayTint == this.source.getOverlayTint()) {
                this.source.getSuccessColor();
            }
        }
    }

    /**
     * Lets subclasses adjust the values collected from the source before defaults are applied.
     *
     * @param builder the collected values
     */
    public abstract void assemble(SlotValues builder);

    /**
     * Runs initialize, and with it the subclass's assemble, before any subclass field initializer
     * or constructor body has executed. assemble therefore must not rely on subclass fields set
     * there, since they still hold Java defaults such as null or 0.
     */
    public AbstractLensStateHolder(BaseStyle source, Object key) {
        // source is assigned before initialize because the copy stage reads it.
        this.source = source;
        this.key = key;
        initialize();
    }

    /**
     * Each final slot getter returns the value fixed at construction and never consults the
     * source, so later changes in the source are not reflected. Being final, these getters cannot
     * be overridden to bypass the snapshot.
     */
    @Override
    public final DateField getAccentColor() {
        return accentColor;
    }

    @Override
    public final DateField getAccentTint() {
        return accentTint;
    }

    @Override
    public final DateField getBackgroundTint() {
        return backgroundTint;
    }

    /**
     * Label getters such as this one return a value from the source, from assemble, or from
     * UnsupportedFields.forKind with the slot's DurationKind.
     */
    @Override
    public final TimeField getBackgroundLabel() {
        return backgroundLabel;
    }

    @Override
    public final DateField getBadgeTint() {
        return badgeTint;
    }

    @Override
    public final TimeField getBadgeLabel() {
        return badgeLabel;
    }

    @Override
    public final DateField getBorderColor() {
        return borderColor;
    }

    @Override
    public final DateField getBorderTint() {
        return borderTint;
    }

    @Override
    public final TimeField getBodyLabel() {
        return bodyLabel;
    }

    @Override
    public final TimeField getTitleLabel() {
        return titleLabel;
    }

    @Override
    public final DateField getSubtitleColor() {
        return subtitleColor;
    }

    @Override
    public final DateField getSubtitleTint() {
        return subtitleTint;
    }

    @Override
    public final DateField getShadowColor() {
        return shadowColor;
    }

    @Override
    public final DateField getGlowColor() {
        return glowColor;
    }

    /**
     * Unlike the slot getters, this one is neither final nor cached. It asks the source on every
     * call and returns null when the object was built without a source.
     */
    @Override
    public com.belrorix.camerakit.internal.y1_2 getTextStyle() {
        BaseStyle tmp = source;

        if (tmp != null) {
            return tmp.getTextStyle();
        }

        return null;
    }

    @Override
    public final DateField getDividerTint() {
        return dividerTint;
    }

    @Override
    public final TimeField getDividerLabel() {
        return dividerLabel;
    }

    @Override
    public final DateField getErrorColor() {
        return errorColor;
    }

    @Override
    public final DateField getErrorTint() {
        return errorTint;
    }

    @Override
    public final TimeField getErrorLabel() {
        return errorLabel;
    }

    @Override
    public final TimeField getFooterLabel() {
        return footerLabel;
    }

    @Override
    public final DateField getHighlightTint() {
        return highlightTint;
    }

    @Override
    public final DateField getHintTint() {
        return hintTint;
    }

    @Override
    public final DateField getInfoColor() {
        return infoColor;
    }

    @Override
    public final DateField getIconTint() {
        return iconTint;
    }

    @Override
    public final TimeField getIconDrawable() {
        return iconDrawable;
    }

    @Override
    public final DateField getInfoTint() {
        return infoTint;
    }

    @Override
    public final TimeField getMutedLabel() {
        return mutedLabel;
    }

    @Override
    public final DateField getMutedTint() {
        return mutedTint;
    }

    @Override
    public final DateField getOverlayTint() {
        return overlayTint;
    }

    @Override
    public final TimeField getOverlayLabel() {
        return overlayLabel;
    }

    @Override
    public final TimeField getRippleLabel() {
        return rippleLabel;
    }

    @Override
    public final DateField getRippleTint() {
        return rippleTint;
    }

    @Override
    public final DateField getSuccessColor() {
        return successColor;
    }

    @Override
    public final DateField getSuccessTint() {
        return successTint;
    }

    @Override
    public final TimeField getWarningLabel() {
        return warningLabel;
    }
}
