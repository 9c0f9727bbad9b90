/*
 * Number parser that turns any match from the base parser into a failure unless it ends exactly
 * maxDigits characters after the start. When signs are allowed and the text starts with '-' or
 * '+', one extra character is allowed for the sign.
 */
package app.lens2;

import com.belrorix.camerakit.internal.x4_2;

import app.lens2.NumberFormatter;
import app.lens2.ChronologyProvider;

public class SignTolerantParser extends NumberFormatter {
    public SignTolerantParser(ChronologyProvider timeFieldProvider, int count, boolean signed) {
        super(timeFieldProvider, count, signed, count);
    }

    @Override // nd.hh
    public int matchAt(x4_2 context2, CharSequence charSequence, int i) {
        int matchAt = super.matchAt(context2, charSequence, i);
        if (matchAt < 0) {
            return matchAt;
        }
        // Example with maxDigits 2 at position 5: the expected end is 7, or 8 for input "-12" when
        // signs are allowed. A longer match returns ~9 (end plus one), a match ending at 6 returns
        // ~6, and a match ending at 7 or 8 as appropriate is returned unchanged.
        int i2 = this.maxDigits + i;
        if (matchAt != i2) {
            if (this.allowSign) {
                char charAt = charSequence.charAt(i);
                if (charAt == '-' || charAt == '+') {
                    i2++;
                }
            }
            if (matchAt > i2) {
                return ~(i2 + 1);
            }
            if (matchAt < i2) {
                return ~matchAt;
            }
        }
        return matchAt;
    }
}
