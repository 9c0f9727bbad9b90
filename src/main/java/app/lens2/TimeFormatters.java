package app.lens2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// Missing from the first commit; DateFormats and ImageDefaults need it: formatters built from a
// pattern of the usual letters (as Joda's DateTimeFormat.forPattern), put together with
// MultiModeWrapper's mode-12 formatter builder.
public abstract class TimeFormatters {

    /** Formatters already built, by pattern; no more are kept once it holds this many. */
    public static final int CACHE_SIZE = 500;
    public static final Map<String, TimeFormatter> CACHE = new ConcurrentHashMap<>();

    /**
     * The formatter for a pattern such as "d.MM.yyyy". Letters repeat to give the width or the
     * text form: y year, Y year of era, x weekyear, C century, G era, M month (MMM short text,
     * MMMM text), d day of month, D day of year, e day of week (E short text, EEEE text), w week of
     * weekyear, a halfday, H hour of day, k clock hour of day, K hour of halfday, h clock hour of
     * halfday, m minute, s second, S fraction of second, z zone name (zzzz long), Z offset (ZZ with
     * colons). Other letters throw; anything else is literal, and text in single quotes too (''
     * gives a quote). The empty pattern gives a formatter that prints nothing and matches only
     * where nothing is to be read. Formatters are immutable, so one is built per pattern.
     *
     * @throws IllegalArgumentException for a null pattern or an unknown letter
     */
    public static TimeFormatter forPattern(String pattern) {
        if (pattern == null) {
            throw new IllegalArgumentException("Invalid pattern specification");
        }
        TimeFormatter formatter = CACHE.get(pattern);
        if (formatter != null) {
            return formatter;
        }
        if (pattern.isEmpty()) {
            LiteralPrinterParser nothing = new LiteralPrinterParser("");
            formatter = new TimeFormatter(nothing, nothing);
        } else {
            MultiModeWrapper builder = new MultiModeWrapper(12, null);
            appendPattern(builder, pattern);
            formatter = builder.toFormatter();
        }
        if (CACHE.size() < CACHE_SIZE) {
            TimeFormatter earlier = ((ConcurrentHashMap<String, TimeFormatter>) CACHE).putIfAbsent(pattern, formatter);
            if (earlier != null) {
                return earlier;
            }
        }
        return formatter;
    }

    /**
     * Appends the elements of the pattern's tokens to a mode-12 MultiModeWrapper. Texts come from
     * TextFieldPrinterParser, whose flag set (appendSign) prints the full text and clear
     * (appendNumericOffset) the short one.
     */
    public static void appendPattern(MultiModeWrapper builder, String pattern) {
        int length = pattern.length();
        int[] index = new int[1];
        for (int i = 0; i < length; i++) {
            index[0] = i;
            String token = nextToken(pattern, index);
            i = index[0];
            int tokenLen = token.length();
            if (tokenLen == 0) {
                break;
            }
            char c = token.charAt(0);
            switch (c) {
                case 'G':
                    builder.appendSign(ChronologyProvider.ERA);
                    break;
                case 'C':
                    builder.appendValueSigned(ChronologyProvider.CENTURY_OF_ERA, tokenLen, tokenLen);
                    break;
                case 'x':
                case 'y':
                case 'Y':
                    // A number right after cannot be told apart from more year digits, so the
                    // year then reads only its own width.
                    boolean numberFollows = i + 1 < length && isNumeric(peekToken(pattern, index));
                    if (tokenLen == 2) {
                        // Two digits: the century goes to the years from 30 years ago on, as
                        // SimpleDateFormat does. Any digit count is read unless a number follows.
                        ChronologyProvider type = c == 'x' ? ChronologyProvider.WEEKYEAR : ChronologyProvider.YEAR;
                        TwoDigitYearField twoDigits = new TwoDigitYearField(type, currentValue(type) - 30, !numberFollows);
                        builder.appendInternal(twoDigits, twoDigits);
                    } else {
                        int maxDigits = numberFollows ? tokenLen : 9;
                        if (c == 'x') {
                            builder.appendSignedWidth(tokenLen, maxDigits);
                        } else if (c == 'y') {
                            builder.appendFixedWidth(tokenLen, maxDigits);
                        } else {
                            builder.appendValueRange(ChronologyProvider.YEAR_OF_ERA, tokenLen, maxDigits);
                        }
                    }
                    break;
                case 'M':
                    if (tokenLen >= 4) {
                        builder.appendSign(ChronologyProvider.MONTH_OF_YEAR);
                    } else if (tokenLen == 3) {
                        builder.appendNumericOffset(ChronologyProvider.MONTH_OF_YEAR);
                    } else {
                        builder.appendValueRange(ChronologyProvider.MONTH_OF_YEAR, tokenLen, 2);
                    }
                    break;
                case 'd':
                    builder.appendValueRange(ChronologyProvider.DAY_OF_MONTH, tokenLen, 2);
                    break;
                case 'a':
                    builder.appendSign(ChronologyProvider.HALFDAY_OF_DAY);
                    break;
                case 'h':
                    builder.appendValueRange(ChronologyProvider.CLOCKHOUR_OF_HALFDAY, tokenLen, 2);
                    break;
                case 'H':
                    builder.appendValueRange(ChronologyProvider.HOUR_OF_DAY, tokenLen, 2);
                    break;
                case 'k':
                    builder.appendValueRange(ChronologyProvider.CLOCKHOUR_OF_DAY, tokenLen, 2);
                    break;
                case 'K':
                    builder.appendValueRange(ChronologyProvider.HOUR_OF_HALFDAY, tokenLen, 2);
                    break;
                case 'm':
                    builder.appendValueRange(ChronologyProvider.MINUTE_OF_HOUR, tokenLen, 2);
                    break;
                case 's':
                    builder.appendValueRange(ChronologyProvider.SECOND_OF_MINUTE, tokenLen, 2);
                    break;
                case 'S':
                    builder.appendFraction(tokenLen, tokenLen);
                    break;
                case 'e':
                    builder.appendValueRange(ChronologyProvider.DAY_OF_WEEK, tokenLen, 1);
                    break;
                case 'E':
                    if (tokenLen >= 4) {
                        builder.appendSign(ChronologyProvider.DAY_OF_WEEK);
                    } else {
                        builder.appendNumericOffset(ChronologyProvider.DAY_OF_WEEK);
                    }
                    break;
                case 'D':
                    builder.appendValueRange(ChronologyProvider.DAY_OF_YEAR, tokenLen, 3);
                    break;
                case 'w':
                    builder.appendValueRange(ChronologyProvider.WEEK_OF_WEEKYEAR, tokenLen, 2);
                    break;
                case 'z': {
                    // ZoneNameFormatter mode 0 prints the long name and mode 1 the short one.
                    ZoneNameFormatter zoneName = new ZoneNameFormatter(tokenLen >= 4 ? 0 : 1, null);
                    builder.appendInternal(zoneName, zoneName);
                    break;
                }
                case 'Z':
                    if (tokenLen > 2) {
                        // The builder has no element for zone ids.
                        throw new IllegalArgumentException("Time zone ids are not supported: " + token);
                    }
                    // Hours and minutes, with a colon between them for ZZ.
                    builder.appendField(null, tokenLen == 2, 2, 2);
                    break;
                case '\'': {
                    String literal = token.substring(1);
                    if (literal.length() == 1) {
                        builder.appendLiteral(literal.charAt(0));
                    } else {
                        builder.appendLiterals(literal);
                    }
                    break;
                }
                default:
                    throw new IllegalArgumentException("Illegal pattern component: " + token);
            }
        }
    }

    /**
     * Reads the token starting at index[0] and leaves index[0] at its last char. A letter token
     * is a run of one letter; any other token is literal text, returned with a leading quote so
     * it cannot be taken for a letter. Literal text runs to the next unquoted letter; quotes are
     * dropped and a doubled quote stands for one.
     */
    public static String nextToken(String pattern, int[] index) {
        StringBuilder token = new StringBuilder();
        int i = index[0];
        int length = pattern.length();
        char c = pattern.charAt(i);
        if (isLetter(c)) {
            token.append(c);
            while (i + 1 < length && pattern.charAt(i + 1) == c) {
                token.append(c);
                i++;
            }
        } else {
            token.append('\'');
            boolean quoted = false;
            for (; i < length; i++) {
                c = pattern.charAt(i);
                if (c == '\'') {
                    if (i + 1 < length && pattern.charAt(i + 1) == '\'') {
                        i++;
                        token.append(c);
                    } else {
                        quoted = !quoted;
                    }
                } else if (!quoted && isLetter(c)) {
                    i--;
                    break;
                } else {
                    token.append(c);
                }
            }
        }
        index[0] = i;
        return token.toString();
    }

    /** The token after the one ending at index[0], leaving index[0] as it was. */
    public static String peekToken(String pattern, int[] index) {
        int[] next = {index[0] + 1};
        return nextToken(pattern, next);
    }

    public static boolean isLetter(char c) {
        return (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z');
    }

    /** Whether the token prints as a number (M and MM do, MMM does not). */
    public static boolean isNumeric(String token) {
        if (token.isEmpty()) {
            return false;
        }
        switch (token.charAt(0)) {
            case 'c':
            case 'C':
            case 'x':
            case 'y':
            case 'Y':
            case 'd':
            case 'h':
            case 'H':
            case 'm':
            case 's':
            case 'S':
            case 'e':
            case 'D':
            case 'F':
            case 'w':
            case 'W':
            case 'k':
            case 'K':
                return true;
            case 'M':
                return token.length() <= 2;
            default:
                return false;
        }
    }

    /** The value of the field now, in the default zone's ISO calendar. */
    public static int currentValue(ChronologyProvider type) {
        BaseStyle chronology = DateFormatHelper.orDefault(null);
        return type.getField(chronology).getValue(DateFormatHelper.clockSource.getMillis());
    }
}
