package app.lens2;

import com.belrorix.camerakit.internal.MatchState;

public interface TextMatcher {
  int matchAt(MatchState state, CharSequence text, int pos);

  int getMatchCount();
}
