/*
 * Prints one field's integer value with at least minDigits digits through PaddedIntegers, taking
 * the value either from an instant under a chronology or from a partial. When the value can't be
 * read, it writes replacement characters for minDigits places instead of failing.
 */
package app.lens2;

import java.io.IOException;
import java.util.Locale;

public class NumberFormatter extends IntParser {
  public final int minDigits;

  public NumberFormatter(ChronologyProvider field, int maxParsedDigits, boolean signed,
                  int minPrintedDigits) {
    super(field, maxParsedDigits, signed);
    minDigits = minPrintedDigits;
  }

  @Override
  public int getMaxPrintedLength() {
    // The widest output reported is the inherited maxDigits limit, not minDigits.
    return maxDigits;
  }

  @Override
  public void printTo(Appendable buf, long instant, BaseStyle chrono,
                      int displayOffset, com.belrorix.camerakit.internal.y1_2 zone, Locale locale)
      throws IOException {
    try {
      PaddedIntegers.append(buf, field.getField(chrono).get(instant), minDigits);
    } catch (RuntimeException e) {
      MultiModeWrapper.appendReplacementChars(buf, minDigits);
    }
  }

  @Override
  public void printPartial(Appendable buf, SortableItem partial, Locale locale) throws IOException {
    com.belrorix.camerakit.internal.g5_2 p = (com.belrorix.camerakit.internal.g5_2)partial;
    // Partials that lack the field, or fail while reading it, fall through to the placeholder
    // output below.
    if (p.i(field)) {
      try {
        PaddedIntegers.append(buf, p.f(field), minDigits);
        return;
      } catch (RuntimeException e) {
      }
    }
    MultiModeWrapper.appendReplacementChars(buf, minDigits);
  }
}
