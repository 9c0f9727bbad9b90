/*
 * Extends Cue with a start and an end offset. The text, alignment and layout values pass to Cue
 * unchanged, and each offset is stored twice, once under each field name.
 */
package app.lens2;

import android.text.Layout;

public final class TextLayoutData extends Cue {
  public final long endOffset;
  public final long startOffset;
  // The same two times under the names MessengerIpcClient's subtitle kind reads.
  public final long startTime;
  public final long endTime;

  public TextLayoutData(long startOffset, long endOffset, CharSequence charSequence, Layout.Alignment alignment, float f, int i, int i2, float f2, int i3, float f3) {
    super(charSequence, alignment, f, i, i2, f2, i3, f3);
    this.startOffset = startOffset;
    this.endOffset = endOffset;
    this.startTime = startOffset;
    this.endTime = endOffset;
  }
}
