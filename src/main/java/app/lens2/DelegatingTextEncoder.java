/*
 * Adapts an Identifiable to TextMatcher by forwarding calls to the delegate held inside a
 * TransparentWrapper.
 */
package app.lens2;

import com.belrorix.camerakit.internal.x4_2;

public class DelegatingTextEncoder implements TextMatcher {

  public final Identifiable delegate;

  public DelegatingTextEncoder(Identifiable textEncoder) {
    delegate = textEncoder;
  }

  @Override
  public int matchAt(x4_2 context, CharSequence charSequence, int index) {
    // The char sequence is turned into a String before it is forwarded.
    return (((TransparentWrapper) delegate).delegate).matchAt(context, charSequence.toString(), index);
  }

  @Override
  public int getMatchCount() {
    return (((TransparentWrapper) delegate).delegate).getMatchCount();
  }

  public static TextMatcher wrap(Identifiable textEncoder) {
    // A TransparentWrapper is returned as is, cast to TextMatcher, and null maps to null; anything
    // else is wrapped.
    if (textEncoder instanceof TransparentWrapper) {
      return (TextMatcher) textEncoder;
    }
    if (textEncoder == null) {
      return null;
    }
    return new DelegatingTextEncoder(textEncoder);
  }
}
