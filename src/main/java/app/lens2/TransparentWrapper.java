/*
 * Adapts any TextMatcher to Identifiable by forwarding match calls to the wrapped matcher; unwrap
 * avoids wrapping when an Identifiable is already at hand.
 */
package app.lens2;

import com.belrorix.camerakit.internal.x4_2;

public class TransparentWrapper implements Identifiable, TextMatcher {
    public final TextMatcher delegate;

    public TransparentWrapper(TextMatcher textMatcher) {
        this.delegate = textMatcher;
    }

    public static Identifiable unwrap(TextMatcher textMatcher) {
        // This check comes first, so a DelegatingTextEncoder yields its delegate even if it is
        // itself Identifiable; null fails both instanceof tests and reaches the null return.
        if (textMatcher instanceof DelegatingTextEncoder) {
            return ((DelegatingTextEncoder) textMatcher).delegate;
        }
        if (textMatcher instanceof Identifiable) {
            return (Identifiable) textMatcher;
        }
        if (textMatcher == null) {
            return null;
        }
        return new TransparentWrapper(textMatcher);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TransparentWrapper) {
            // Two wrappers are equal when their delegates are equal.
            return this.delegate.equals(((TransparentWrapper) obj).delegate);
        }
        return false;
    }

    @Override
    public int getMatchCount() {
        return this.delegate.getMatchCount();
    }

    @Override
    public int matchAt(x4_2 matchContext, CharSequence charSequence, int i) {
        return this.delegate.matchAt(matchContext, charSequence, i);
    }
}
