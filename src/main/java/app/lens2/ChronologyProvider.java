package app.lens2;

// Missing from the first commit; DateField.getDateTimeZone() needs it: the type of a date-time
// field (era, year, day of week ...), which a DateField reports. Its constants (ERA, YEAR, ...)
// belong here as their users come into the build.
public abstract class ChronologyProvider {
    // The field types of the 23 DateField slots of BaseStyle (Joda's standard DateTimeFieldTypes);
    // DateFormatSymbols2 needs them for its unsupported defaults.
    public static final ChronologyProvider ICON_TINT = new StandardType("halfdayOfDay", 0);
    public static final ChronologyProvider SUBTITLE_TINT = new StandardType("hourOfDay", 1);
    public static final ChronologyProvider SUBTITLE_COLOR = new StandardType("hourOfHalfday", 2);
    public static final ChronologyProvider BORDER_TINT = new StandardType("millisOfDay", 3);
    public static final ChronologyProvider BORDER_COLOR = new StandardType("millisOfSecond", 4);
    public static final ChronologyProvider SHADOW_COLOR = new StandardType("minuteOfDay", 5);
    public static final ChronologyProvider GLOW_COLOR = new StandardType("minuteOfHour", 6);
    public static final ChronologyProvider OVERLAY_TINT = new StandardType("monthOfYear", 7);
    public static final ChronologyProvider BADGE_TINT = new StandardType("secondOfDay", 8);
    public static final ChronologyProvider BACKGROUND_TINT = new StandardType("secondOfMinute", 9);
    public static final ChronologyProvider RIPPLE_TINT = new StandardType("weekOfWeekyear", 10);
    public static final ChronologyProvider HIGHLIGHT_TINT = new StandardType("weekyear", 11);
    public static final ChronologyProvider DIVIDER_TINT = new StandardType("weekyearOfCentury", 12);
    public static final ChronologyProvider HINT_TINT = new StandardType("year", 13);
    public static final ChronologyProvider ERROR_TINT = new StandardType("yearOfCentury", 14);
    public static final ChronologyProvider ERROR_COLOR = new StandardType("yearOfEra", 15);
    public static final ChronologyProvider INFO_TINT = new StandardType("centuryOfEra", 16);
    public static final ChronologyProvider INFO_COLOR = new StandardType("clockhourOfDay", 17);
    public static final ChronologyProvider SUCCESS_TINT = new StandardType("clockhourOfHalfday", 18);
    public static final ChronologyProvider SUCCESS_COLOR = new StandardType("dayOfMonth", 19);
    public static final ChronologyProvider ACCENT_TINT = new StandardType("dayOfWeek", 20);
    public static final ChronologyProvider ACCENT_COLOR = new StandardType("dayOfYear", 21);
    public static final ChronologyProvider MUTED_TINT = new StandardType("era", 22);

    // Which type is which: AbstractLensStateHolder.initialize() takes the slots in the order of
    // Joda's AssembledChronology, which gives millisOfSecond borderColor, millisOfDay borderTint,
    // secondOfMinute backgroundTint, secondOfDay badgeTint, minuteOfHour glowColor, minuteOfDay
    // shadowColor, hourOfDay subtitleTint, clockhourOfDay infoColor, hourOfHalfday subtitleColor,
    // clockhourOfHalfday successTint, halfdayOfDay iconTint, dayOfWeek accentTint, dayOfMonth
    // successColor, dayOfYear accentColor, weekOfWeekyear rippleTint, weekyear highlightTint,
    // weekyearOfCentury dividerTint, monthOfYear overlayTint, year hintTint, yearOfEra errorColor,
    // yearOfCentury errorTint, centuryOfEra infoTint, era mutedTint; and the units millis FOOTER,
    // seconds BACKGROUND, minutes OVERLAY, hours BODY, halfdays TITLE, days MUTED, weeks RIPPLE,
    // weekyears DIVIDER, months BADGE, years ERROR, centuries WARNING, eras ICON. Its final check
    // (hour, minute, second, millis; then year, month, day) and the pairing with units in
    // DateFormatSymbols2 agree, and the ordinals run through the names in alphabetical order (two
    // runs). The names (getName(), error messages) are Joda's. Joda names of the constants, as
    // their users name them:
    public static final ChronologyProvider MILLIS_OF_SECOND = BORDER_COLOR;
    public static final ChronologyProvider HALFDAY_OF_DAY = ICON_TINT;
    public static final ChronologyProvider ERA = MUTED_TINT;
    public static final ChronologyProvider YEAR = HINT_TINT;
    public static final ChronologyProvider YEAR_OF_ERA = ERROR_COLOR;
    public static final ChronologyProvider WEEKYEAR = HIGHLIGHT_TINT;
    public static final ChronologyProvider DAY_OF_MONTH = SUCCESS_COLOR;
    public static final ChronologyProvider DAY_OF_YEAR = ACCENT_COLOR;
    public static final ChronologyProvider DAY_OF_WEEK = ACCENT_TINT;
    public static final ChronologyProvider WEEK_OF_WEEKYEAR = RIPPLE_TINT;
    public static final ChronologyProvider MONTH_OF_YEAR = OVERLAY_TINT;
    public static final ChronologyProvider MILLIS_OF_DAY = BORDER_TINT;
    public static final ChronologyProvider SECOND_OF_MINUTE = BACKGROUND_TINT;
    public static final ChronologyProvider SECOND_OF_DAY = BADGE_TINT;
    public static final ChronologyProvider MINUTE_OF_HOUR = GLOW_COLOR;
    public static final ChronologyProvider MINUTE_OF_DAY = SHADOW_COLOR;
    public static final ChronologyProvider HOUR_OF_DAY = SUBTITLE_TINT;
    public static final ChronologyProvider HOUR_OF_HALFDAY = SUBTITLE_COLOR;
    public static final ChronologyProvider CLOCKHOUR_OF_DAY = INFO_COLOR;
    public static final ChronologyProvider CLOCKHOUR_OF_HALFDAY = SUCCESS_TINT;
    public static final ChronologyProvider CENTURY_OF_ERA = INFO_TINT;
    public static final ChronologyProvider YEAR_OF_CENTURY = ERROR_TINT;
    public static final ChronologyProvider WEEKYEAR_OF_CENTURY = DIVIDER_TINT;
    // The same under the names BasicChronology gives them.
    public static final ChronologyProvider yearOfEraType = YEAR_OF_ERA;
    public static final ChronologyProvider centuryOfEraType = CENTURY_OF_ERA;
    public static final ChronologyProvider yearOfCenturyType = YEAR_OF_CENTURY;
    public static final ChronologyProvider weekyearOfCenturyType = WEEKYEAR_OF_CENTURY;
    // The same under the names MultiModeWrapper's formatter builder gives them: appendFixedWidth
    // appends the signed year (Joda's appendYear), appendSignedWidth the signed weekyear
    // (appendWeekyear), and appendFraction the fraction of the second (appendFractionOfSecond,
    // which Joda takes from secondOfDay).
    public static final ChronologyProvider PRIMARY_VALUE = YEAR;
    public static final ChronologyProvider SECONDARY_VALUE = WEEKYEAR;
    public static final ChronologyProvider FRACTION = SECOND_OF_DAY;
    /**
     * The constant a reader takes before naming the type it wants (FractionPrinterParser,
     * MultiModeWrapperModes): the first of the class's constants; its readers do not use the value.
     */
    public static final ChronologyProvider DEFAULT = ICON_TINT;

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
