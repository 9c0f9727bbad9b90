package app.lens2;

// Missing from the first commit; AbstractLensStateHolder needs it: the slots collected from a
// source style before defaults are filled in, one per BaseStyle getter (TimeField or DateField).
public class SlotValues {
    public TimeField backgroundLabel;
    public TimeField badgeLabel;
    public TimeField bodyLabel;
    public TimeField dividerLabel;
    public TimeField errorLabel;
    public TimeField footerLabel;
    public TimeField iconDrawable;
    public TimeField mutedLabel;
    public TimeField overlayLabel;
    public TimeField rippleLabel;
    public TimeField titleLabel;
    public TimeField warningLabel;
    public DateField accentColor;
    public DateField accentTint;
    public DateField backgroundTint;
    public DateField badgeTint;
    public DateField borderColor;
    public DateField borderTint;
    public DateField dividerTint;
    public DateField errorColor;
    public DateField errorTint;
    public DateField glowColor;
    public DateField highlightTint;
    public DateField hintTint;
    public DateField iconTint;
    public DateField infoColor;
    public DateField infoTint;
    public DateField mutedTint;
    public DateField overlayTint;
    public DateField rippleTint;
    public DateField shadowColor;
    public DateField subtitleColor;
    public DateField subtitleTint;
    public DateField successColor;
    public DateField successTint;

    /** The int argument is neither stored nor read (as in BaseStyle). */
    public SlotValues(int i) {
    }

    /** Whether a time slot value may be taken over: present and supported. */
    public static boolean acceptsTime(TimeField field) {
        return field != null && field.isSupported();
    }

    /** Whether a date slot value may be taken over: present and supported (DateField names that isLenient). */
    public static boolean acceptsDate(DateField field) {
        return field != null && field.isLenient();
    }
}
