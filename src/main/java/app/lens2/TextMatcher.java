/*
 * Matcher interface. matchAt checks text at a position, given an x4_2 state, and returns an int.
 * getMatchCount returns a count.
 */
package app.lens2;

import com.belrorix.camerakit.internal.x4_2;

public interface TextMatcher {
  int matchAt(x4_2 state, CharSequence text, int pos);

  int getMatchCount();
}
