/*
 * Defines a fixed set of twelve named unit-type constants. The private constructor means no other
 * instances can exist, and a second set of names points at the same objects.
 */
package app.lens2;

// Missing from the first commit; DateFormatSymbols2 and AbstractLensStateHolder need it: the
// duration field types (Joda's DurationFieldType) of the twelve TimeField slots of BaseStyle.
public final class DurationKind extends UnitType {
    /**
     * Each constant is a distinct instance, so identity comparison tells them apart.
     */
    public static final DurationKind FOOTER = new DurationKind("FOOTER");
    public static final DurationKind BACKGROUND = new DurationKind("BACKGROUND");
    public static final DurationKind OVERLAY = new DurationKind("OVERLAY");
    public static final DurationKind BODY = new DurationKind("BODY");
    public static final DurationKind TITLE = new DurationKind("TITLE");
    public static final DurationKind MUTED = new DurationKind("MUTED");
    public static final DurationKind RIPPLE = new DurationKind("RIPPLE");
    public static final DurationKind DIVIDER = new DurationKind("DIVIDER");
    public static final DurationKind BADGE = new DurationKind("BADGE");
    public static final DurationKind ERROR = new DurationKind("ERROR");
    public static final DurationKind WARNING = new DurationKind("WARNING");
    public static final DurationKind ICON = new DurationKind("ICON");

    // The same twelve under the names DateFormatSymbols2 uses (one per get...Label/getIconDrawable).
    public static final DurationKind FOOTER_LABEL = FOOTER;
    /**
     * Each alias is the same instance as its base constant, so TITLE_LABEL == TITLE holds and no
     * new objects are created.
     */
    public static final DurationKind BACKGROUND_LABEL = BACKGROUND;
    public static final DurationKind OVERLAY_LABEL = OVERLAY;
    public static final DurationKind BODY_LABEL = BODY;
    public static final DurationKind TITLE_LABEL = TITLE;
    public static final DurationKind MUTED_LABEL = MUTED;
    public static final DurationKind RIPPLE_LABEL = RIPPLE;
    public static final DurationKind DIVIDER_LABEL = DIVIDER;
    public static final DurationKind BADGE_LABEL = BADGE;
    public static final DurationKind ERROR_LABEL = ERROR;
    public static final DurationKind WARNING_LABEL = WARNING;
    public static final DurationKind ICON_DRAWABLE = ICON;

    private DurationKind(String name) {
        super(name);
    }
}
