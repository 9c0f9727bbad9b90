package app.lens2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.internal.CameraFacing;
import com.belrorix.camerakit.internal.MediaType;
import java.io.IOException;
import java.io.OutputStream;

public final class BusinessMetricSerializer implements MessageCodec {
    public static final BusinessMetricSerializer instance = new BusinessMetricSerializer();


    @Override
    public void writeTo(Object obj, OutputStream outputStream) {
        EventWrapper wrapper = (EventWrapper) obj;
        Intrinsics.checkNotNullParameter(wrapper, "value");
        wrapper.serverEvent.writeTo(outputStream);
    }

    @Override
    public Object parse(byte[] bArr) {
        try {
            if (bArr.length == 0) {
                throw new IOException("Cannot parse BusinessMetric from an empty bytes array");
            }

            ServerEvent serverEvent = ServerEvent.parseFrom(bArr);
            ClientEventEnvelope envelope = serverEvent.getEnvelope();
            LongSupplierBase longSupplierBase = null;
            if (envelope.hasExceptionEvent()) {
                LensEventMessage2 exceptionEvent = envelope.getExceptionEvent();

                String type = exceptionEvent.getType();
                String stackTrace = exceptionEvent.getStackTrace();
                String message = exceptionEvent.getMessage();
                long timestamp = exceptionEvent.getEventBase().getTimestamp().getValue();
                Intrinsics.checkNotNullExpressionValue(type, "type");
                longSupplierBase = new ExceptionEvent(type, message, stackTrace, timestamp);

            } else if (envelope.hasPossibleLensCrash()) {
                PossibleLensCrashEvent crash = envelope.getPossibleLensCrash();
                String lensId = crash.getLensId();
                String upcomingLensId = crash.getUpcomingLensId();
                long timestamp = crash.getEventBase().getTimestamp().getValue();
                longSupplierBase = new PossibleLensCrash(lensId, upcomingLensId, timestamp);

            } else if (envelope.hasLensContentDownload()) {

                LensDownloadEvent download = envelope.getLensContentDownload();
                String lensId = download.getLensId();
                Intrinsics.checkNotNullExpressionValue(lensId, "lensId");
                double duration = download.getDuration();
                long size = download.getSize();
                boolean successful = download.isSuccessful();
                long timestamp = download.getEventBase().getTimestamp().getValue();
                longSupplierBase = new LensContentDownload(lensId, duration, size, successful, timestamp);

            } else if (envelope.hasLensValidationFailure()) {
                LensEvent4 failure = envelope.getLensValidationFailure();
                String lensId = failure.getLensId();
                Intrinsics.checkNotNullExpressionValue(lensId, "lensId");
                long timestamp = failure.getEventBase().getTimestamp().getValue();
                longSupplierBase = new LensValidationFailure(lensId, timestamp);

            } else if (envelope.hasLensAssetDownload()) {

                AssetDownloaded assetDownload = envelope.getLensAssetDownload();
                String assetId = assetDownload.getAssetId();
                Intrinsics.checkNotNullExpressionValue(assetId, "assetId");
                double duration = assetDownload.getDuration();
                long size = assetDownload.getSize();
                boolean successful = assetDownload.isSuccessful();
                long timestamp = assetDownload.getEventBase().getTimestamp().getValue();
                longSupplierBase = new LensAssetDownload(assetId, duration, size, successful, timestamp);

            } else if (envelope.hasLensAssetValidationFailure()) {
                LensAssetEvent assetEvent = envelope.getLensAssetValidationFailure();
                String assetId = assetEvent.getAssetId();
                Intrinsics.checkNotNullExpressionValue(assetId, "assetId");
                long timestamp = assetEvent.getEventBase().getTimestamp().getValue();
                longSupplierBase = new LensAssetValidationFailure(assetId, timestamp);

            } else if (envelope.hasLensSwipe()) {

                LensSwipeEvent swipe = envelope.getLensSwipe();
                String lensId = swipe.getLensId();
                Intrinsics.checkNotNullExpressionValue(lensId, "lensId");
                double startX = swipe.getStartX();
                double startY = swipe.getStartY();
                double endX = swipe.getEndX();
                double endY = swipe.getEndY();
                double velocity = swipe.getVelocity();
                double duration = swipe.getDuration();
                long timestamp = swipe.getEventBase().getTimestamp().getValue();
                longSupplierBase = new LensSwipe(lensId, startX, startY, endX, endY, velocity, duration, timestamp);

            } else if (envelope.hasLensSpin()) {

                CameraKitViewEvent spin = envelope.getLensSpin();
                String lensId = spin.getLensId();
                Intrinsics.checkNotNullExpressionValue(lensId, "lensId");
                double duration = spin.getDuration();
                long timestamp = spin.getEventBase().getTimestamp().getValue();
                longSupplierBase = new LensSpinEvent(lensId, duration, timestamp);

            } else if (envelope.hasSnapCreate()) {

                LensUsageEvent snapCreate = envelope.getSnapCreate();
                int cameraFacingValue = snapCreate.getCameraFacing();
                CameraFacing cameraFacing = CameraFacing.UNKNOWN;
                int facingIndex = androidx.camera.core.a_2.q(cameraFacingValue);
                if (facingIndex == 1) {
                    cameraFacing = CameraFacing.FRONT;
                } else if (facingIndex == 2) {
                    cameraFacing = CameraFacing.BACK;
                }

                int mediaTypeValue = snapCreate.getMediaType();
                MediaType mediaType = MediaType.UNKNOWN;
                int mediaTypeIndex = androidx.camera.core.a_2.q(mediaTypeValue);

                if (mediaTypeIndex == 1) {
                    mediaType = MediaType.IMAGE;
                } else if (mediaTypeIndex == 2) {
                    mediaType = MediaType.VIDEO;
                }
                double duration = snapCreate.getDuration();
                String lensId = snapCreate.getLensId();
                long timestamp = snapCreate.getEventBase().getTimestamp().getValue();
                longSupplierBase = new SnapCreateEvent(cameraFacing, duration, mediaType, lensId, timestamp);

            } else if (envelope.hasLensProfile()) {

                LensPerformanceEvent profile = envelope.getLensProfile();
                String lensId = profile.getLensId();
                boolean frontCamera = profile.isFrontCamera();
                double averageFps = profile.getAverageFps();
                double averageFrameTime = profile.getAverageFrameTime();
                double averageCameraFps = profile.getAverageCameraFps();
                double averageProcessingTime = profile.getAverageProcessingTime();
                double processingTimeStandardDeviation = profile.getProcessingTimeStandardDeviation();
                double averageRenderTime = profile.getAverageRenderTime();
                double renderTimeStandardDeviation = profile.getRenderTimeStandardDeviation();
                double averageMemoryUsage = profile.getAverageMemoryUsage();
                double peakMemoryUsage = profile.getPeakMemoryUsage();
                double averageCpuUsage = profile.getAverageCpuUsage();
                double peakCpuUsage = profile.getPeakCpuUsage();
                double averageGpuUsage = profile.getAverageGpuUsage();
                double fpsStandardDeviation = profile.getFpsStandardDeviation();
                double frameTimeStandardDeviation = profile.getFrameTimeStandardDeviation();
                double peakGpuUsage = profile.getPeakGpuUsage();
                double loadingTime = profile.getLoadingTime();
                double firstFrameTime = profile.getFirstFrameTime();
                Intrinsics.checkNotNullExpressionValue(lensId, "lensId");
                longSupplierBase = new LensProfile(lensId, frontCamera, averageFps, fpsStandardDeviation, averageFrameTime, frameTimeStandardDeviation, averageCameraFps, averageProcessingTime, processingTimeStandardDeviation, averageRenderTime, renderTimeStandardDeviation, averageMemoryUsage, peakMemoryUsage, averageCpuUsage, peakCpuUsage, averageGpuUsage, peakGpuUsage, loadingTime, firstFrameTime, profile.getSessionDuration(), profile.getEventBase().getTimestamp().getValue());

            } else if (envelope.hasDailyEvent()) {

                CameraKitDailyEvent dailyEvent = envelope.getDailyEvent();

                long count;
                switch (dailyEvent.getLensCountBucket().ordinal()) {
                    case 0:
                    case 11:
                        count = 0;
                        break;
                    case 1:
                        count = 1;
                        break;
                    case 2:
                        count = 2;
                        break;
                    case 3:
                        count = 3;
                        break;
                    case 4:
                        count = 4;
                        break;
                    case 5:
                        count = 5;
                        break;
                    case 6:
                        count = 6;
                        break;
                    case 7:
                        count = 7;
                        break;
                    case 8:
                        count = 8;
                        break;
                    case 9:
                        count = 9;
                        break;
                    case 10:
                        count = 10;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                boolean firstLaunch = dailyEvent.isFirstLaunch();
                int sessionCount = (int) dailyEvent.getSessionCount();
                int lensApplyCount = (int) dailyEvent.getLensApplyCount();
                int snapCount = (int) dailyEvent.getSnapCount();
                longSupplierBase = new CameraKitDailyMetric(count, firstLaunch, sessionCount, lensApplyCount, snapCount, dailyEvent.getEventBase().getTimestamp().getValue());
            }
            if (longSupplierBase != null) {
                return new EventWrapper(longSupplierBase, serverEvent);
            }
            String message = Intrinsics.stringPlus("Could not decode expected BusinessMetric from: ", serverEvent);

            throw new IOException(message);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
