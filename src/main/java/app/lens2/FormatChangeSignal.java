/*
 * Holds a new MediaFormat as an asynchronous signal, and passes null to the parent holder.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.media.MediaFormat;

/**
 * Signal carrying a new {@link MediaFormat}.
 */
public final class FormatChangeSignal<T> extends AbstractHolder<T> {

  public final MediaFormat format;

  public FormatChangeSignal(MediaFormat format) {
    super(null);
    this.format = format;
  }

  @Override
  public String toString() {
    // Prints a fixed label followed by the format's own text.
    return Intrinsics.stringPlus("AsyncSignal(FormatChange): ", format);
  }
}
