package app.lens2;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayDeque;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Missing from the first commit: Mp4WebvttDecoder hands each WebVTT cue box's settings ('sttg')
// and payload ('payl') to these two, which fill its CueBuilder. The builder's codes are the ones
// its build() reads: text alignment 1 start, 2 center, 3 end, 4 left, 5 right; line type 0 a
// fraction, 1 a line number; anchors 0 start, 1 middle, 2 end, Integer.MIN_VALUE unset.
public final class WebvttCueParser {

    // One "name:value" cue setting, such as "line:10%" or "align:start".
    public static final Pattern CUE_SETTING = Pattern.compile("(\\S+?):(\\S+)");

    private WebvttCueParser() {
    }

    /**
     * Reads the line, position, align and size settings; an unknown setting or a value that does
     * not parse is skipped and leaves the builder as it was for that setting.
     */
    public static void parseCueSettings(String settings, CueBuilder builder) {
        Matcher matcher = CUE_SETTING.matcher(settings);
        while (matcher.find()) {
            String name = matcher.group(1);
            String value = matcher.group(2);
            try {
                switch (name) {
                    case "line":
                        parseLine(value, builder);
                        break;
                    case "position":
                        parsePosition(value, builder);
                        break;
                    case "align":
                        builder.textAlignment = parseTextAlignment(value);
                        break;
                    case "size":
                        builder.size = parsePercentage(value);
                        break;
                    default:
                        break;
                }
            } catch (NumberFormatException e) {
                // A bad value skips only its own setting.
            }
        }
    }

    /**
     * Sets the builder's text from the cue payload: b, i and u give bold, italic and underline
     * spans; c, v and lang tags are dropped with their markup, keeping their text; the entities
     * lt, gt, amp and nbsp are decoded. A tag left open runs to the end of the text. The id and
     * the CSS styles are for matching style rules; Mp4WebvttDecoder gives neither, and nothing in
     * the tree reads one, so none is applied.
     */
    public static void parseCueText(String id, String markup, CueBuilder builder, List<?> styles) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        ArrayDeque<String> openTags = new ArrayDeque<>();
        ArrayDeque<Integer> openStarts = new ArrayDeque<>();
        int pos = 0;
        int length = markup.length();
        while (pos < length) {
            char c = markup.charAt(pos);
            if (c == '<') {
                int end = markup.indexOf('>', pos + 1);
                if (end == -1) {
                    // An unterminated tag runs to the end of the markup and is dropped.
                    break;
                }
                String tag = markup.substring(pos + 1, end).trim();
                pos = end + 1;
                boolean closing = tag.startsWith("/");
                if (closing) {
                    tag = tag.substring(1).trim();
                }
                boolean selfClosing = tag.endsWith("/");
                String name = tagName(tag);
                if (name.isEmpty() || selfClosing) {
                    continue;
                }
                if (!closing) {
                    openTags.push(name);
                    openStarts.push(text.length());
                    continue;
                }
                // A closing tag also closes the tags opened inside it and not closed.
                if (!openTags.contains(name)) {
                    continue;
                }
                while (!openTags.isEmpty()) {
                    String open = openTags.pop();
                    applySpan(open, openStarts.pop(), text);
                    if (open.equals(name)) {
                        break;
                    }
                }
            } else if (c == '&') {
                int semicolon = markup.indexOf(';', pos + 1);
                int space = markup.indexOf(' ', pos + 1);
                int end = semicolon == -1 ? space : (space == -1 ? semicolon : Math.min(semicolon, space));
                if (end == -1) {
                    text.append(c);
                    pos++;
                    continue;
                }
                appendEntity(markup.substring(pos + 1, end), text);
                if (end == space) {
                    text.append(' ');
                }
                pos = end + 1;
            } else {
                text.append(c);
                pos++;
            }
        }
        while (!openTags.isEmpty()) {
            applySpan(openTags.pop(), openStarts.pop(), text);
        }
        builder.text = text;
    }

    // "c.yellow" gives "c", "v Bob" gives "v", "lang en" gives "lang".
    private static String tagName(String tag) {
        int end = tag.length();
        for (int i = 0; i < tag.length(); i++) {
            char c = tag.charAt(i);
            if (c == '.' || Character.isWhitespace(c)) {
                end = i;
                break;
            }
        }
        return tag.substring(0, end);
    }

    private static void applySpan(String name, int start, SpannableStringBuilder text) {
        int end = text.length();
        switch (name) {
            case "b":
                text.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case "i":
                text.setSpan(new StyleSpan(Typeface.ITALIC), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case "u":
                text.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            default:
                // c, v, lang and unknown tags carry no span.
                break;
        }
    }

    // An unknown entity is dropped.
    private static void appendEntity(String entity, SpannableStringBuilder text) {
        switch (entity) {
            case "lt":
                text.append('<');
                break;
            case "gt":
                text.append('>');
                break;
            case "amp":
                text.append('&');
                break;
            case "nbsp":
                text.append(' ');
                break;
            default:
                break;
        }
    }

    // "10%" is a fraction of the viewport (line type 0), "-1" a line number (type 1); an anchor
    // may follow after a comma: "90%,end".
    private static void parseLine(String value, CueBuilder builder) {
        int comma = value.indexOf(',');
        int anchor = 0;
        if (comma != -1) {
            anchor = parseAnchor(value.substring(comma + 1));
            value = value.substring(0, comma);
        }
        if (value.endsWith("%")) {
            builder.line = parsePercentage(value);
            builder.lineType = 0;
        } else {
            builder.line = Integer.parseInt(value);
            builder.lineType = 1;
        }
        builder.lineAnchor = anchor;
    }

    // "30%" or "30%,line-left".
    private static void parsePosition(String value, CueBuilder builder) {
        int comma = value.indexOf(',');
        int anchor = Integer.MIN_VALUE;
        if (comma != -1) {
            anchor = parseAnchor(value.substring(comma + 1));
            value = value.substring(0, comma);
        }
        builder.position = parsePercentage(value);
        builder.positionAnchor = anchor;
    }

    private static int parseAnchor(String value) {
        switch (value) {
            case "start":
            case "line-left":
                return 0;
            case "center":
            case "middle":
                return 1;
            case "end":
            case "line-right":
                return 2;
            default:
                return Integer.MIN_VALUE;
        }
    }

    // An unknown alignment gives center, the default.
    private static int parseTextAlignment(String value) {
        switch (value) {
            case "start":
                return 1;
            case "end":
                return 3;
            case "left":
                return 4;
            case "right":
                return 5;
            default:
                return 2;
        }
    }

    private static float parsePercentage(String value) {
        if (!value.endsWith("%")) {
            throw new NumberFormatException("Percentages must end with %: " + value);
        }
        return Float.parseFloat(value.substring(0, value.length() - 1)) / 100.0f;
    }
}
