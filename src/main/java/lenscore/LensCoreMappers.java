// Missing from the first commit; needed by app.lens2.DefaultLensesComponent, which takes its lens
// cores out of the stream of lens core and image processor pairs.
package lenscore;

import app.lens2.IoFunction;
import app.lens2.LensCore;
import com.belrorix.camerakit.ImageProcessor;
import kotlin.Pair;

public final class LensCoreMappers {
    /** The lens core of a lens core and image processor pair. */
    public static final IoFunction<Pair<LensCore, ImageProcessor>, LensCore> FROM_PAIR = Pair::getFirst;

    private LensCoreMappers() {
    }
}
