/*
 * Tries each alternative text matcher at the same position and keeps the one that reaches
 * furthest, resetting shared parse state before each next attempt. A null entry ends the list of
 * alternatives. Success returns the end position. Failure returns the bitwise complement of the
 * furthest failure position seen.
 */
package app.lens2;

import com.belrorix.camerakit.internal.x4_2;

public class ChoiceMatcher implements TextMatcher {
    public final TextMatcher[] matchers;
    /**
     * Largest getMatchCount over the non-null matchers, set once in the constructor; zero if every
     * entry is null or the array is empty.
     */
    public final int maxLength;

    @Override
    public int getMatchCount() {
        return this.maxLength;
    }

    @Override
    public int matchAt(x4_2 d, CharSequence inputstring, int position) {
        TextMatcher[] matcherArr = this.matchers;
        int length = matcherArr.length;
        // Creates the state object on demand so a snapshot exists to roll back to.
        if (d.k == null) {
            d.k = new RequestState(d);
        }
        // State restored after every attempt, so each alternative starts from the same point
        Object savedState = d.k;
        Object bestState = null;
        int optional = 0;
        int bestResult = position;
        int bestFallback = position;
        int i = 0;
        while (i < length) {
            TextMatcher textMatcher = matcherArr[i];
            if (textMatcher != null) {
                int result = textMatcher.matchAt(d, inputstring, position);
                // Only results at or past position count as matches; negative results encode a
                // failure position; anything from 0 to position-1 is ignored.
                if (result >= position) {
                    if (result > bestResult) {
                        // A match that reaches the end of input, or that has no further non-null
                        // alternative after it, wins at once and keeps its state without a reset.
                        if (result >= inputstring.length()) {
                            return result;
                        }
                        int next = i + 1;
                        if (next >= length || matcherArr[next] == null) {
                            return result;
                        }
                        if (d.k == null) {
                            d.k = new RequestState(d);
                        }
                        bestState = d.k;
                        bestResult = result;
                    }
                } else if (result < 0) {
                    // Recovers where the alternative failed, e.g. -6 gives 5; the furthest such
                    // point is kept for the failure result.
                    int negated = ~result;
                    if (negated > bestFallback) {
                        bestFallback = negated;
                    }
                }
                d.f(savedState);
                i++;
            } else if (bestResult <= position) {
                return position;
            } else {
                // A null entry makes the alternatives optional
                optional = 1;
                break;
            }
        }
        // With nothing past position, failure comes back as ~bestFallback, e.g. position 2 and no
        // failures gives ~2 = -3.
        if (bestResult <= position) {
            if (bestResult != position || optional == 0) {
                return ~bestFallback;
            }
        }
        // Reinstates the state saved after the winning attempt, since each attempt was rolled back
        // to savedState.
        if (bestState != null) {
            d.f(bestState);
        }
        return bestResult;
    }

    public ChoiceMatcher(TextMatcher[] matcherArr) {
        this.matchers = matcherArr;
        int maxLen = 0;
        // Scans from last entry to first, skipping nulls.
        for (int i = matcherArr.length; --i >= 0; ) {
            TextMatcher textMatcher = matcherArr[i];
            if (textMatcher != null) {
                int len = textMatcher.getMatchCount();
                if (len > maxLen) {
                    maxLen = len;
                }
            }
        }
        this.maxLength = maxLen;
    }
}
