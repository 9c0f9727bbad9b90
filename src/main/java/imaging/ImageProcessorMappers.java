// Missing from the first commit; needed by app.lens2.DefaultLensesComponent, which takes its image
// processors out of the stream of lens core and image processor pairs.
package imaging;

import app.lens2.IoFunction;
import app.lens2.LensCore;
import com.belrorix.camerakit.ImageProcessor;
import kotlin.Pair;

public final class ImageProcessorMappers {
    /** The image processor of a lens core and image processor pair. */
    public static final IoFunction<Pair<LensCore, ImageProcessor>, ImageProcessor> FROM_PAIR = Pair::getSecond;

    private ImageProcessorMappers() {
    }
}
