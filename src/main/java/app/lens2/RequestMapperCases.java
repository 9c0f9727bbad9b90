package app.lens2;

// Moved out of RequestMapper.java (stays on build/excluded.txt): apply2's kinds 0 and 1, with their
// lines. Each casts its value to LensOutput, found nowhere in the tree (LocationSessionProcessor maps a
// kotlin.Pair of its lens core and session with kind 0), then fails with a NullPointerException. The
// constructor and the default kind (the all-medias request rebuild) stay in RequestMapper.java.
// The original class header is kept below as it was.

import kotlin.jvm.internal.Intrinsics;

public final class RequestMapper implements IoFunction {
    public final int kind;
    public final FactoryBase request;

    @Override
    public final Object apply2(Object obj) {
        switch (this.kind) {
            case 0:
                FactoryBase request = this.request;
                LensOutput output = (LensOutput) obj;
                Intrinsics.checkNotNullParameter(request, "$request");
                Intrinsics.checkNotNullParameter(output, "output");
                // Always fails with a NullPointerException.
                throw null;
            case 1:
                FactoryBase request2 = this.request;
                LensOutput output2 = (LensOutput) obj;
                Intrinsics.checkNotNullParameter(request2, "$request");
                Intrinsics.checkNotNullParameter(output2, "output");
                // Always fails with a NullPointerException.
                throw null;
        }
    }
}
