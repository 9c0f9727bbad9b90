package app.lens2;

import com.belrorix.camerakit.internal.x4_2;

import app.lens2.hh;
import app.lens2.yw4;

public class SignTolerantParser extends hh {
    public SignTolerantParser(yw4 timeFieldProvider, int count, boolean signed) {
        super(timeFieldProvider, count, signed, count);
    }

    @Override // nd.hh
    public int c(x4_2 context2, CharSequence charSequence, int i) {
        int matchAt = super.c(context2, charSequence, i);
        if (matchAt < 0) {
            return matchAt;
        }
        int i2 = this.v + i;
        if (matchAt != i2) {
            if (this.w) {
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
