/*
 * Searches stream metadata entries for a comment or custom-text frame whose text yields two
 * hexadecimal numbers, which it stores as rangeStart and rangeEnd. hasMatchingEntry stops at the
 * first entry that passes both the fixed string checks and parseRange.
 */
package app.lens2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HexRangeMatcher {
  public static final Pattern RANGE_PATTERN = Pattern.compile("");
  /**
   * Both fields stay -1 until a parse succeeds, and a failed parse leaves earlier values in place.
   */
  public int rangeEnd = -1;
  public int rangeStart = -1;

  public boolean hasMatchingEntry(com.belrorix.camerakit.internal.StreamMetadata entryList) {
    for (int i = 0; i < entryList.entries.length; i++) {
      ParcelableBytesWrapper entry = entryList.entries[i];
      if (entry instanceof CommentFrame) {
        CommentFrame commentEntry = (CommentFrame) entry;
        if ("".equals(commentEntry.description) && parseRange(commentEntry.data)) {
          return true;
        }
      } else if (entry instanceof CustomTextFrame) {
        CustomTextFrame customTextFrame = (CustomTextFrame) entry;
        if ("".equals(customTextFrame.domain) && "".equals(customTextFrame.description) && parseRange(customTextFrame.value)) {
          return true;
        }
      }
    }
    return false;
  }

  public final boolean parseRange(String str) {
    Matcher matcher = RANGE_PATTERN.matcher(str);
    if (matcher.find()) {
      try {
        int start = Integer.parseInt(matcher.group(1), 16);
        int end = Integer.parseInt(matcher.group(2), 16);
        // A pair of zeros is rejected: groups "0" and "0" return false, while "1F" and "0" store
        // 31 and 0.
        if (start > 0 || end > 0) {
          this.rangeStart = start;
          this.rangeEnd = end;
          return true;
        }
      } catch (NumberFormatException ignored) {
      }
    }
    return false;
  }
}
