/*
 * Turns an image into an observable list of faces. An image given by location has its location
 * string parsed by AbstractConfig3.DEFAULT_ENTRY, is loaded as a bitmap through the PictureLoader
 * with DefaultConfig.DEFAULT_SETTINGS, and is mapped by a ViewBinder that holds this finder, with
 * EmptyResultList as the fallback. Any other kind of image yields EmptyResultList wrapped as an
 * observable. The detector is created lazily through a ComponentTask, and close shuts it only if
 * it was ever created.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.lens2.ad.ViewBinder;
import detection.Detector;
import detection.DetectorConfig;
import faces.FaceApi;

import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FaceFinder implements FaceReader {
    public final PictureLoader source;
    public final DetectorConfig config;
    public final WorkScheduler detectorScheduler;
    public final ValueHolder4<Detector> detector;
    /**
     * Flipped once by close, so every later close call does nothing.
     */
    public final AtomicBoolean closed;

    public FaceFinder(PictureLoader source, DetectorConfig config, WorkScheduler detectorScheduler) {
        Intrinsics.checkNotNullParameter(detectorScheduler, "detectorScheduler");
        this.source = source;
        this.config = config;
        this.detectorScheduler = detectorScheduler;
        closed = new AtomicBoolean(false);
        // Nothing is built until the value is first read; close checks hasValue so it never builds
        // a detector just to close it.
        detector = com.belrorix.camerakit.internal.MediaUtils.lazy(new ComponentTask(this));
    }

    @Override
    public Observable<List<FaceApi.Detection.Faces.Face>> readRecords(FaceApi.Detection.Faces.Image image) {
        Intrinsics.checkNotNullParameter(image, "image");
        Observable<List<FaceApi.Detection.Faces.Face>> result;
        if (image instanceof FaceApi.Detection.Faces.Image.FromLocation) {
            result = source.loadBitmap(
                    AbstractConfig3.DEFAULT_ENTRY.parse(((FaceApi.Detection.Faces.Image.FromLocation) image).location.toString()),
                    DefaultConfig.DEFAULT_SETTINGS
            ).map(new ViewBinder(this)).fallbackTo(EmptyResultList.INSTANCE);
        } else {
            EmptyResultList empty = EmptyResultList.INSTANCE;
            result = new ObservableSourceWrapper<>(empty);
        }

        return result;
    }

    @Override
    public void close() throws IOException {
        // compareAndSet lets only the first caller, even across threads, run the shutdown body.
        if (closed.compareAndSet(false, true)) {
            if (detector.hasValue()) {
                detector.getValue().close();
                com.belrorix.camerakit.internal.CameraLogger logger = com.belrorix.camerakit.internal.CameraLogger.INSTANCE;
                Objects.toString(detector.getValue());
                logger.debug("FaceFinder");
            }
        }
    }

}
