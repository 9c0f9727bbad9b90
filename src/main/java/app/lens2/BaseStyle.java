/*
 * Abstract style contract: subclasses supply a text style plus a set of named color, tint and
 * label slots. copyWithDefaults and withTextStyle both return a BaseStyle, and each subclass
 * decides how that result relates to the receiver.
 */
package app.lens2;

public abstract class BaseStyle {

    /**
     * The int argument is ignored, and no state is kept at this level.
     */
    public BaseStyle(int i) {
    }

    public abstract BaseStyle copyWithDefaults();

    public abstract com.belrorix.camerakit.internal.y1_2 getTextStyle();

    /**
     * Receives the new text style and returns a BaseStyle. Nothing here requires the receiver
     * itself to change.
     */
    public abstract BaseStyle withTextStyle(com.belrorix.camerakit.internal.y1_2 textStyle);

    /**
     * The getters follow one rule: every getter named ...Color or ...Tint returns a DateField, and
     * every getter named ...Label or ...Drawable returns a TimeField.
     */
    public abstract DateField getAccentColor();

    public abstract DateField getAccentTint();

    public abstract TimeField getBackgroundLabel();

    public abstract DateField getBackgroundTint();

    public abstract DateField getBorderColor();

    public abstract DateField getBorderTint();

    public abstract TimeField getBadgeLabel();

    public abstract DateField getBadgeTint();

    public abstract TimeField getBodyLabel();

    public abstract TimeField getDividerLabel();

    public abstract DateField getDividerTint();

    public abstract TimeField getIconDrawable();

    public abstract DateField getIconTint();

    public abstract TimeField getFooterLabel();

    public abstract TimeField getTitleLabel();

    public abstract DateField getSubtitleTint();

    public abstract DateField getSubtitleColor();

    public abstract DateField getErrorColor();

    public abstract TimeField getErrorLabel();

    public abstract TimeField getWarningLabel();

    public abstract DateField getSuccessColor();

    public abstract TimeField getMutedLabel();

    public abstract DateField getSuccessTint();

    public abstract DateField getMutedTint();

    public abstract DateField getErrorTint();

    public abstract DateField getInfoColor();

    public abstract DateField getInfoTint();

    public abstract DateField getHintTint();

    public abstract DateField getRippleTint();

    public abstract TimeField getRippleLabel();

    public abstract DateField getHighlightTint();

    public abstract DateField getShadowColor();

    public abstract DateField getGlowColor();

    public abstract TimeField getOverlayLabel();

    public abstract DateField getOverlayTint();
}
