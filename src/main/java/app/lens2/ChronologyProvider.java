package app.lens2;

// Missing from the first commit; DateField.getDateTimeZone() needs it: the type of a date-time
// field (era, year, day of week ...), which a DateField reports. Its constants (ERA, YEAR, ...)
// belong here as their users come into the build.
public abstract class ChronologyProvider {
    // The field types of the 23 DateField slots of BaseStyle (Joda's standard DateTimeFieldTypes);
    // DateFormatSymbols2 needs them for its unsupported defaults.
    public static final ChronologyProvider ICON_TINT = new StandardType("iconTint", 0);
    public static final ChronologyProvider SUBTITLE_TINT = new StandardType("subtitleTint", 1);
    public static final ChronologyProvider SUBTITLE_COLOR = new StandardType("subtitleColor", 2);
    public static final ChronologyProvider BORDER_TINT = new StandardType("borderTint", 3);
    public static final ChronologyProvider BORDER_COLOR = new StandardType("borderColor", 4);
    public static final ChronologyProvider SHADOW_COLOR = new StandardType("shadowColor", 5);
    public static final ChronologyProvider GLOW_COLOR = new StandardType("glowColor", 6);
    public static final ChronologyProvider OVERLAY_TINT = new StandardType("overlayTint", 7);
    public static final ChronologyProvider BADGE_TINT = new StandardType("badgeTint", 8);
    public static final ChronologyProvider BACKGROUND_TINT = new StandardType("backgroundTint", 9);
    public static final ChronologyProvider RIPPLE_TINT = new StandardType("rippleTint", 10);
    public static final ChronologyProvider HIGHLIGHT_TINT = new StandardType("highlightTint", 11);
    public static final ChronologyProvider DIVIDER_TINT = new StandardType("dividerTint", 12);
    public static final ChronologyProvider HINT_TINT = new StandardType("hintTint", 13);
    public static final ChronologyProvider ERROR_TINT = new StandardType("errorTint", 14);
    public static final ChronologyProvider ERROR_COLOR = new StandardType("errorColor", 15);
    public static final ChronologyProvider INFO_TINT = new StandardType("infoTint", 16);
    public static final ChronologyProvider INFO_COLOR = new StandardType("infoColor", 17);
    public static final ChronologyProvider SUCCESS_TINT = new StandardType("successTint", 18);
    public static final ChronologyProvider SUCCESS_COLOR = new StandardType("successColor", 19);
    public static final ChronologyProvider ACCENT_TINT = new StandardType("accentTint", 20);
    public static final ChronologyProvider ACCENT_COLOR = new StandardType("accentColor", 21);
    public static final ChronologyProvider MUTED_TINT = new StandardType("mutedTint", 22);

    /**
     * The type of the field's unit (Joda's getDurationType), as BaseStyle pairs each DateField slot
     * with a TimeField slot (DateFormatSymbols2); DividedField scales it for its quotient field.
     */
    public final UnitType durationField;

    protected ChronologyProvider(UnitType durationField) {
        this.durationField = durationField;
    }

    /** The name of the field type, e.g. "year". */
    public abstract String getName();

    /** The field of this type in the given chronology (TwoDigitYearField, FractionPrinterParser). */
    public abstract DateField getField(BaseStyle chronology);

    /** A field type of this class's constants: the name and which BaseStyle getter gives its field. */
    private static final class StandardType extends ChronologyProvider {
        private final String name;
        private final int ordinal;

        StandardType(String name, int ordinal) {
            super(unitOf(ordinal));
            this.name = name;
            this.ordinal = ordinal;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public DateField getField(BaseStyle chronology) {
            switch (ordinal) {
                case 0:
                    return chronology.getIconTint();
                case 1:
                    return chronology.getSubtitleTint();
                case 2:
                    return chronology.getSubtitleColor();
                case 3:
                    return chronology.getBorderTint();
                case 4:
                    return chronology.getBorderColor();
                case 5:
                    return chronology.getShadowColor();
                case 6:
                    return chronology.getGlowColor();
                case 7:
                    return chronology.getOverlayTint();
                case 8:
                    return chronology.getBadgeTint();
                case 9:
                    return chronology.getBackgroundTint();
                case 10:
                    return chronology.getRippleTint();
                case 11:
                    return chronology.getHighlightTint();
                case 12:
                    return chronology.getDividerTint();
                case 13:
                    return chronology.getHintTint();
                case 14:
                    return chronology.getErrorTint();
                case 15:
                    return chronology.getErrorColor();
                case 16:
                    return chronology.getInfoTint();
                case 17:
                    return chronology.getInfoColor();
                case 18:
                    return chronology.getSuccessTint();
                case 19:
                    return chronology.getSuccessColor();
                case 20:
                    return chronology.getAccentTint();
                case 21:
                    return chronology.getAccentColor();
                case 22:
                    return chronology.getMutedTint();
                default:
                    throw new InternalError();
            }
        }

        @Override
        public String toString() {
            return name;
        }

        /** The unit type of the slot's field: the TimeField slot DateFormatSymbols2 pairs it with. */
        private static UnitType unitOf(int ordinal) {
            switch (ordinal) {
                case 0:
                    return DurationKind.TITLE;
                case 1:
                case 2:
                case 17:
                case 18:
                    return DurationKind.BODY;
                case 3:
                case 4:
                    return DurationKind.FOOTER;
                case 5:
                case 6:
                    return DurationKind.OVERLAY;
                case 7:
                    return DurationKind.BADGE;
                case 8:
                case 9:
                    return DurationKind.BACKGROUND;
                case 10:
                    return DurationKind.RIPPLE;
                case 11:
                case 12:
                    return DurationKind.DIVIDER;
                case 13:
                case 14:
                case 15:
                    return DurationKind.ERROR;
                case 16:
                    return DurationKind.WARNING;
                case 19:
                case 20:
                case 21:
                    return DurationKind.MUTED;
                case 22:
                    return DurationKind.ICON;
                default:
                    throw new InternalError();
            }
        }
    }
}
