/*
 * Codec between business metric events and their byte form. writeTo writes only the ServerEvent
 * held in the wrapper. parse decodes a ServerEvent and looks through its envelope for the first
 * populated event kind, in a fixed order. It copies that kind's fields and nested client timestamp
 * into a matching LongSupplierBase subtype, then wraps the result together with the decoded
 * ServerEvent. Failures are rethrown through sneakyThrow without being declared. These include
 * empty input, an envelope with none of the checked kinds, a null-checked field that is null, and
 * an unmapped session bucket.
 */
package app.lens2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.internal.d8_2;
import com.belrorix.camerakit.internal.s8_2;
import java.io.IOException;
import java.io.OutputStream;

public final class BusinessMetricSerializer implements MessageCodec {
    /**
     * The class holds no state, so this one shared instance can serve every caller.
     */
    public static final BusinessMetricSerializer instance = new BusinessMetricSerializer();


    @Override
    public void writeTo(Object obj, OutputStream outputStream) throws IOException {
        EventWrapper wrapper = (EventWrapper) obj;
        Intrinsics.checkNotNullParameter(wrapper, "value");
        // The decoded event object is never serialized. parse rebuilds it from the ServerEvent
        // bytes, so a round trip depends only on serverEvent.
        wrapper.serverEvent.writeTo(outputStream);
    }

    @Override
    public Object parse(byte[] bArr) {
        try {
            // Empty input is refused up front and never reaches ServerEvent.parseFrom.
            if (bArr.length == 0) {
                throw new IOException("Cannot parse BusinessMetric from an empty bytes array");
            }

            ServerEvent serverEvent = ServerEvent.parseFrom(bArr);
            ClientEventEnvelope envelope = serverEvent.getEnvelope();
            // This stays null unless one branch below fills it. The branches are tested in order,
            // and only the first kind present is decoded. An envelope carrying two kinds yields
            // the earlier one.
            LongSupplierBase longSupplierBase = null;
            if (envelope.hasCameraKitException()) {
                LensEventMessage2 exceptionEvent = envelope.getCameraKitException();

                String type = exceptionEvent.getType();
                String stackTrace = exceptionEvent.getUnlockReason();
                String message = exceptionEvent.getLensId();
                // Every branch takes its timestamp from the client timestamp, in milliseconds, of
                // the nested kit event base.
                long timestamp = exceptionEvent.getCameraKitEventBase().getKitEventBase().getKitClientTimestampMillis();
                // Only the type is null-checked here. The other two strings go into the
                // constructor exactly as read.
                Intrinsics.checkNotNullExpressionValue(type, "type");
                longSupplierBase = new ExceptionEvent(type, message, stackTrace, timestamp);

            } else if (envelope.hasCameraKitPossibleLensCrash()) {
                PossibleLensCrashEvent crash = envelope.getCameraKitPossibleLensCrash();
                String lensId = crash.getLensId();
                String upcomingLensId = crash.getUpcomingLensId();
                long timestamp = crash.getCameraKitEventBase().getKitEventBase().getKitClientTimestampMillis();
                // Neither lens id is null-checked in this branch.
                longSupplierBase = new PossibleLensCrash(lensId, upcomingLensId, timestamp);

            } else if (envelope.hasCameraKitLensDownload()) {

                LensDownloadEvent download = envelope.getCameraKitLensDownload();
                String lensId = download.getLensId();
                // A null id makes checkNotNullExpressionValue throw NullPointerException, which
                // the catch below rethrows.
                Intrinsics.checkNotNullExpressionValue(lensId, "lensId");
                double duration = download.getDownloadTimeSec();
                long size = download.getSizeByte();
                boolean successful = download.getAutomaticDownload();
                long timestamp = download.getCameraKitEventBase().getKitEventBase().getKitClientTimestampMillis();
                // The time, size and flag are passed by position. Moving them changes which
                // constructor slot receives which value.
                longSupplierBase = new LensContentDownload(lensId, duration, size, successful, timestamp);

            } else if (envelope.hasCameraKitLensContentValidationFailed()) {
                LensEvent4 failure = envelope.getCameraKitLensContentValidationFailed();
                String lensId = failure.getLensId();
                Intrinsics.checkNotNullExpressionValue(lensId, "lensId");
                long timestamp = failure.getCameraKitEventBase().getKitEventBase().getKitClientTimestampMillis();
                longSupplierBase = new LensValidationFailure(lensId, timestamp);

            } else if (envelope.hasCameraKitAssetDownload()) {

                AssetDownloaded assetDownload = envelope.getCameraKitAssetDownload();
                String assetId = assetDownload.getAssetId();
                Intrinsics.checkNotNullExpressionValue(assetId, "assetId");
                double duration = assetDownload.getDownloadTimeSec();
                long size = assetDownload.getSizeByte();
                boolean successful = assetDownload.getAutomaticDownload();
                long timestamp = assetDownload.getCameraKitEventBase().getKitEventBase().getKitClientTimestampMillis();
                // This mirrors the lens download branch but is keyed by asset id.
                longSupplierBase = new LensAssetDownload(assetId, duration, size, successful, timestamp);

            } else if (envelope.hasCameraKitAssetValidationFailed()) {
                LensAssetEvent assetEvent = envelope.getCameraKitAssetValidationFailed();
                String assetId = assetEvent.getAssetId();
                Intrinsics.checkNotNullExpressionValue(assetId, "assetId");
                long timestamp = assetEvent.getCameraKitEventBase().getKitEventBase().getKitClientTimestampMillis();
                longSupplierBase = new AssetValidationFailure(assetId, timestamp);

            } else if (envelope.hasCameraKitLensSwipe()) {

                LensSwipeEvent swipe = envelope.getCameraKitLensSwipe();
                String lensId = swipe.getLensId();
                Intrinsics.checkNotNullExpressionValue(lensId, "lensId");
                double startX = swipe.getFrameProcessingTimeMillisAverage();
                double startY = swipe.getFrameProcessingTimeMillisStandardDeviation();
                double endX = swipe.getCameraFpsAverage();
                double endY = swipe.getViewTimeSeconds();
                double velocity = swipe.getRecordingTimeSeconds();
                double duration = swipe.getApplyDelaySeconds();
                long timestamp = swipe.getCameraKitEventBase().getKitEventBase().getKitClientTimestampMillis();
                // The six doubles are passed by position in the order they are read. Swapping any
                // two of these lines silently swaps those values in the LensSwipe event.
                longSupplierBase = new LensSwipe(lensId, startX, startY, endX, endY, velocity, duration, timestamp);

            } else if (envelope.hasCameraKitLensSpin()) {

                CameraKitViewEvent spin = envelope.getCameraKitLensSpin();
                String lensId = spin.getLensId();
                Intrinsics.checkNotNullExpressionValue(lensId, "lensId");
                double duration = spin.getViewTimeSec();
                long timestamp = spin.getCameraKitEventBase().getKitEventBase().getKitClientTimestampMillis();
                longSupplierBase = new LensSpinEvent(lensId, duration, timestamp);

            } else if (envelope.hasCameraKitSnapCreate()) {

                LensUsageEvent snapCreate = envelope.getCameraKitSnapCreate();
                int cameraFacingValue = snapCreate.getCamera();
                d8_2 cameraFacing = d8_2.UNKNOWN;
                // a_2.q turns the raw camera value into an index: 1 selects FRONT, 2 selects BACK,
                // and any other index keeps UNKNOWN.
                int facingIndex = androidx.camera.core.a_2.q(cameraFacingValue);
                if (facingIndex == 1) {
                    cameraFacing = d8_2.FRONT;
                } else if (facingIndex == 2) {
                    cameraFacing = d8_2.BACK;
                }

                int mediaTypeValue = snapCreate.getMediaType();
                s8_2 mediaType = s8_2.UNKNOWN;
                // The media type is mapped the same way: index 1 gives IMAGE, 2 gives VIDEO, and
                // anything else stays UNKNOWN.
                int mediaTypeIndex = androidx.camera.core.a_2.q(mediaTypeValue);

                if (mediaTypeIndex == 1) {
                    mediaType = s8_2.IMAGE;
                } else if (mediaTypeIndex == 2) {
                    mediaType = s8_2.VIDEO;
                }
                double duration = snapCreate.getRecordingTimeSec();
                String lensId = snapCreate.getLensId();
                long timestamp = snapCreate.getCameraKitEventBase().getKitEventBase().getKitClientTimestampMillis();
                longSupplierBase = new SnapCreateEvent(cameraFacing, duration, mediaType, lensId, timestamp);

            } else if (envelope.hasCameraKitProfilingMetrics()) {

                LensPerformanceEvent profile = envelope.getCameraKitProfilingMetrics();
                String lensId = profile.getLensId();
                boolean frontCamera = profile.getWithRecordingOccuring();
                double averageFps = profile.getLensFrameTimeMs();
                double averageFrameTime = profile.getLensFrameTimeWarmMs();
                double averageCameraFps = profile.getLensTrackingTimeMs();
                double averageProcessingTime = profile.getLensEngineTimeMs();
                double processingTimeStandardDeviation = profile.getLensScriptTimeMs();
                double averageRenderTime = profile.getLensBadFrames();
                double renderTimeStandardDeviation = profile.getLensFirstFrameMs();
                double averageMemoryUsage = profile.getLensStartFrameRatio();
                double peakMemoryUsage = profile.getLensLoadTimeMs();
                double averageCpuUsage = profile.getLensLoadTimeAndFiveFramesMs();
                double peakCpuUsage = profile.getLensLoadTimeAndTwentyFramesMs();
                double averageGpuUsage = profile.getLensUnloadTimeMs();
                double fpsStandardDeviation = profile.getLensStdFrameTimeMs();
                double frameTimeStandardDeviation = profile.getLensStdFrameTimeWarmMs();
                double peakGpuUsage = profile.getLensGpuTimeMs();
                double loadingTime = profile.getLensGpuTimeWarmMs();
                double firstFrameTime = profile.getLensFps();
                Intrinsics.checkNotNullExpressionValue(lensId, "lensId");
                // The arguments are not passed in the order the locals are read.
                // fpsStandardDeviation goes fourth and frameTimeStandardDeviation goes sixth, and
                // the last two values are read inline. Check each position against the LensProfile
                // constructor before editing.
                longSupplierBase = new LensProfile(lensId, frontCamera, averageFps, fpsStandardDeviation, averageFrameTime, frameTimeStandardDeviation, averageCameraFps, averageProcessingTime, processingTimeStandardDeviation, averageRenderTime, renderTimeStandardDeviation, averageMemoryUsage, peakMemoryUsage, averageCpuUsage, peakCpuUsage, averageGpuUsage, peakGpuUsage, loadingTime, firstFrameTime, profile.getLensFpsWarm(), profile.getCameraKitEventBase().getKitEventBase().getKitClientTimestampMillis());

            } else if (envelope.hasCameraKitSession()) {

                CameraKitDailyEvent dailyEvent = envelope.getCameraKitSession();

                long count;
                // Bucket ordinals 1 to 10 give that same count, for example ordinal 7 gives 7.
                // Ordinals 0 and 11 both give 0. Any other ordinal throws
                // NoWhenBranchMatchedException, which the catch rethrows.
                switch (dailyEvent.getDailySessionBucket().ordinal()) {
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
                boolean firstLaunch = dailyEvent.isFirstWithinMonth();
                // The three long values are narrowed to int, which keeps only their low 32 bits.
                int sessionCount = (int) dailyEvent.getDay();
                int lensApplyCount = (int) dailyEvent.getMonth();
                int snapCount = (int) dailyEvent.getYear();
                longSupplierBase = new DailySessionEvent(count, firstLaunch, sessionCount, lensApplyCount, snapCount, dailyEvent.getCameraKitEventBase().getKitEventBase().getKitClientTimestampMillis());
            }
            if (longSupplierBase != null) {
                return new EventWrapper(longSupplierBase, serverEvent);
            }
            // This is reached when the envelope has none of the kinds above. The message embeds
            // the string form of the whole ServerEvent.
            String message = Intrinsics.stringPlus("Could not decode expected BusinessMetric from: ", serverEvent);

            throw new IOException(message);
        } catch (Throwable throwable) {
            // Catching Throwable sends the IOExceptions above and any failure inside parseFrom out
            // unchanged, without wrapping them.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so this rethrows the original throwable as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...); the method
        // never returns.
        throw (T) thrown;
    }
}
