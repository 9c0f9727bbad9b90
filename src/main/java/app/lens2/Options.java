package app.lens2;

import java.util.Collections;
import java.util.Set;

// Missing from the first commit (found nowhere in app.lens2; com.belrorix.camerakit.internal.Options
// is the matrix options): the empty options set. LensCoreImageProcessor starts its tracking-mode
// stream with it and LensesProcessorImpl attaches inputs and outputs with it when given no options.
public final class Options {
    public static final Set EMPTY = Collections.emptySet();

    private Options() {
    }
}
