/*
 * Turns each analytics event object into a nested wire message and passes it downstream. accept
 * first builds a KitEventBase from the session config, the locale and the event timestamp. It
 * wraps that in a CameraKitEvent carrying device, version, connectivity and session data. It then
 * picks one payload message by the event's runtime type and places the payload in a
 * ClientEventEnvelope inside a ServerEvent. The finished ServerEvent, paired with the original
 * event in an EventWrapper, goes to the next sink. Every instance field is set once in the
 * constructor and read on each call, so all events this encoder handles share one session id,
 * locale and context.
 */
package app.lens2;

import kotlin.text.StringsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import com.belrorix.camerakit.internal.NetworkType;
import com.belrorix.camerakit.internal.DailySessionBucket;
import java.util.Locale;

/**
 * One stage in a chain of EventSink2 objects: it consumes the raw event and hands a richer wrapper
 * to the stage held in next. The fields are typed Object and cast back to their real types inside
 * accept; the constructor's parameter types are what fix those types.
 */
public final class AnalyticsEventEncoder implements EventSink2 {
    /**
     * Selects the branch in accept. The only constructor sets it to 0, and accept has no case for
     * any other value.
     */
    public final int kind;
    /**
     * Cast to String and written into every CameraKitEvent as its session id.
     */
    public final Object sessionId;
    /**
     * A SessionContext that supplies the application id, package name, device model, version name
     * and lens core version code.
     */
    public final Object context;
    /**
     * Downstream EventSink2 that receives the EventWrapper once encoding finishes; when accept
     * throws, it is not called.
     */
    public final Object next;
    /**
     * A java.util.Locale whose toString form, such as en_US, becomes the KitEventBase locale.
     */
    public final Object locale;
    /**
     * Its current value is read as a Number on every event, narrowed to int and written as the
     * device cluster.
     */
    public final Object timeSource;
    /**
     * Its current value is read as a NetworkType on every event and mapped by ordinal to the
     * device connectivity code.
     */
    public final Object platformSupplier;

    /**
     * Encodes one event and forwards it. Order matters here: the base and envelope builders are
     * filled before the type dispatch, because every payload branch embeds
     * envelopeBuilder.build(). A null event, an enum ordinal outside a mapped range, or an event
     * subtype with no branch each throws, and in every such case nothing reaches next.
     */
    @Override
    public void accept(Object obj) {
        // Only kind 0 has a case. For any other kind the switch falls through and the event is
        // dropped without a result.
        switch (this.kind) {
            case 0:
                int i;
                LongSupplierBase event = (LongSupplierBase) obj;
                // Fails fast on a null event, before any builder is touched.
                Intrinsics.checkNotNullParameter(event, "event");
                // Every setter below writes straight into builder.instance, so each one is
                // preceded by ensureMutable on the same builder; keep that pairing when adding a
                // field.
                MessageBuilder3 baseBuilder = KitEventBase.newBuilder();
                // The OAuth client id field takes the config's applicationId, not its packageName;
                // packageName becomes the app id further down.
                String oauthClientId = ((SessionContext) this.context).config.applicationId;
                baseBuilder.ensureMutable();
                KitEventBase.setOauthClientId((KitEventBase) baseBuilder.instance, oauthClientId);
                String locale = ((Locale) this.locale).toString();
                baseBuilder.ensureMutable();
                KitEventBase.setLocale((KitEventBase) baseBuilder.instance, locale);
                baseBuilder.ensureMutable();
                // A fixed kit variant of 6, the same for every event.
                KitEventBase.setKitVariant((KitEventBase) baseBuilder.instance, 6);
                // Keep the version only up to its first '-', then drop that trailing '-'.
                String kitVariantVersion = ((SessionContext) this.context).id.versionName;
                Intrinsics.checkNotNullParameter(kitVariantVersion, "$this$replaceAfter");
                // Finds the first '-' by exact, case-sensitive match starting at index 0; a result
                // of -1 means there is no '-', and the branch is skipped.
                int startIndex = StringsKt.indexOf(kitVariantVersion, "-", 0, false);
                if (startIndex != -1) {
                    int endIndex = startIndex + 1;
                    int length = kitVariantVersion.length();
                    if (length < endIndex) {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("End index (");
                        stringBuilder.append(length);
                        stringBuilder.append(") is less than start index (");
                        stringBuilder.append(endIndex);
                        stringBuilder.append(").");
                        throw new IndexOutOfBoundsException(stringBuilder.toString());
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append(kitVariantVersion, 0, endIndex);
                    sb.append((CharSequence) "");
                    sb.append(kitVariantVersion, length, kitVariantVersion.length());
                    kitVariantVersion = sb.toString();
                }
                // Example: for versionName 1.2.3-beta the branch leaves 1.2.3- and removeSuffix
                // strips that to 1.2.3. A name without '-', such as 1.2.3, passes through both
                // steps unchanged.
                String cameraKitVariantVersion = StringsKt.removeSuffix(kitVariantVersion, "-");
                baseBuilder.ensureMutable();
                KitEventBase.setKitVariantVersion((KitEventBase) baseBuilder.instance, cameraKitVariantVersion);
                // The client timestamp comes from the event itself, not from a clock read at
                // encoding time.
                long kitClientTimestampMillis = event.getTimestamp();
                baseBuilder.ensureMutable();
                KitEventBase.setKitClientTimestampMillis((KitEventBase) baseBuilder.instance, kitClientTimestampMillis);
                // This CameraKitEvent holds the fields shared by every payload type. It is later
                // embedded in whichever payload the event's type selects.
                MessageBuilder3 envelopeBuilder = CameraKitEvent.newBuilder();
                envelopeBuilder.ensureMutable();
                // The base is built and nested before any other envelope field is set.
                CameraKitEvent.setKitEventBase((CameraKitEvent) envelopeBuilder.instance, (KitEventBase) baseBuilder.build());
                // i is reused: here it holds the device cluster, later the connectivity code and,
                // for snap events, the camera and media type codes. Example: a supplied Double of
                // 7.9 narrows to 7.
                i = ((Number) ((ValueSupplier4) this.timeSource).getValue2()).intValue();
                envelopeBuilder.ensureMutable();
                CameraKitEvent.setDeviceCluster((CameraKitEvent) envelopeBuilder.instance, (long) i);
                // Unlike the kit variant version above, this is the full versionName with any '-'
                // suffix kept, so 1.2.3-beta is written as is.
                String cameraKitVersion = ((SessionContext) this.context).id.versionName;
                envelopeBuilder.ensureMutable();
                CameraKitEvent.setCameraKitVersion((CameraKitEvent) envelopeBuilder.instance, cameraKitVersion);
                envelopeBuilder.ensureMutable();
                // Fixed variant 2 and, on the next write, fixed flavor 3, the same for every
                // event.
                CameraKitEvent.setCameraKitVariant((CameraKitEvent) envelopeBuilder.instance, 2);
                envelopeBuilder.ensureMutable();
                CameraKitEvent.setCameraKitFlavor((CameraKitEvent) envelopeBuilder.instance, 3);
                // The numeric lens core version code is written as its decimal string; for
                // example, code 250 becomes the string 250.
                String lensCoreVersion = String.valueOf(((SessionContext) this.context).id.lensCoreVersionCode);
                envelopeBuilder.ensureMutable();
                CameraKitEvent.setLensCoreVersion((CameraKitEvent) envelopeBuilder.instance, lensCoreVersion);
                String deviceModel = ((SessionContext) this.context).deviceModel;
                envelopeBuilder.ensureMutable();
                CameraKitEvent.setDeviceModel((CameraKitEvent) envelopeBuilder.instance, deviceModel);
                String appId = ((SessionContext) this.context).config.packageName;
                envelopeBuilder.ensureMutable();
                CameraKitEvent.setAppId((CameraKitEvent) envelopeBuilder.instance, appId);
                // Maps the NetworkType ordinal to a connectivity code: 0 gives 3, 1 gives 2, 2
                // gives 4 and 3 gives 1. Any other ordinal throws NoWhenBranchMatchedException, so
                // a NetworkType constant without a case here fails every event while it is
                // current.
                switch (((NetworkType) ((ValueSupplier4) this.platformSupplier).getValue2()).ordinal()) {
                    case 0:
                        i = 3;
                        break;
                    case 1:
                        i = 2;
                        break;
                    case 2:
                        i = 4;
                        break;
                    case 3:
                        i = 1;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                envelopeBuilder.ensureMutable();
                CameraKitEvent.setDeviceConnectivity((CameraKitEvent) envelopeBuilder.instance, i);
                // The session id fixed at construction, the same for every event this encoder
                // handles.
                String sessionId = (String) this.sessionId;
                envelopeBuilder.ensureMutable();
                CameraKitEvent.setSessionId((CameraKitEvent) envelopeBuilder.instance, sessionId);
                // The outer ServerEvent. Its platform is the literal Android, and its device name
                // repeats the context's deviceModel, which the envelope also uses as its device
                // model.
                MessageBuilder3 analyticsEventBuilder = ServerEvent.newBuilder();
                analyticsEventBuilder.ensureMutable();
                ServerEvent.setPlatform((ServerEvent) analyticsEventBuilder.instance, "Android");
                String deviceName = ((SessionContext) this.context).deviceModel;
                analyticsEventBuilder.ensureMutable();
                ServerEvent.setDeviceName((ServerEvent) analyticsEventBuilder.instance, deviceName);
                // Carries exactly one payload, set by whichever branch below matches. The
                // instanceof chain is checked from top to bottom, so a subclass of a listed type
                // takes the first branch that matches.
                MessageBuilder3 clientEventBuilder = ClientEventEnvelope.newBuilder();
                // Exception payload: lensId and reason are optional and set only when non-null,
                // otherwise they keep the message default. type is always written.
                if (event instanceof ExceptionEvent) {
                    MessageBuilder3 builder = LensEventMessage2.newBuilder();
                    builder.ensureMutable();
                    LensEventMessage2.setCameraKitEventBase((LensEventMessage2) builder.instance, (CameraKitEvent) envelopeBuilder.build());
                    ExceptionEvent exceptionEvent = (ExceptionEvent) event;
                    String lensId = exceptionEvent.lensId;
                    if (lensId != null) {
                        builder.ensureMutable();
                        LensEventMessage2.setLensId((LensEventMessage2) builder.instance, lensId);
                    }
                    String reason = exceptionEvent.reason;
                    if (reason != null) {
                        builder.ensureMutable();
                        LensEventMessage2.setReason((LensEventMessage2) builder.instance, reason);
                    }
                    String type = exceptionEvent.type;
                    builder.ensureMutable();
                    LensEventMessage2.setType((LensEventMessage2) builder.instance, type);
                    clientEventBuilder.ensureMutable();
                    ClientEventEnvelope.setCameraKitException((ClientEventEnvelope) clientEventBuilder.instance, (LensEventMessage2) builder.build());
                } else if (event instanceof PossibleLensCrash) {
                    MessageBuilder3 builder2 = PossibleLensCrashEvent.newBuilder();
                    builder2.ensureMutable();
                    PossibleLensCrashEvent.setCameraKitEventBase((PossibleLensCrashEvent) builder2.instance, (CameraKitEvent) envelopeBuilder.build());
                    PossibleLensCrash possibleLensCrash = (PossibleLensCrash) event;
                    String lensId2 = possibleLensCrash.lensId;
                    if (lensId2 != null) {
                        builder2.ensureMutable();
                        PossibleLensCrashEvent.setLensId((PossibleLensCrashEvent) builder2.instance, lensId2);
                    }
                    String upcomingLensId = possibleLensCrash.upcomingLensId;
                    if (upcomingLensId != null) {
                        builder2.ensureMutable();
                        PossibleLensCrashEvent.setUpcomingLensId((PossibleLensCrashEvent) builder2.instance, upcomingLensId);
                    }
                    clientEventBuilder.ensureMutable();
                    ClientEventEnvelope.setCameraKitPossibleLensCrash((ClientEventEnvelope) clientEventBuilder.instance, (PossibleLensCrashEvent) builder2.build());
                } else if (event instanceof LensContentDownload) {
                    MessageBuilder3 builder3 = LensDownloadEvent.newBuilder();
                    builder3.ensureMutable();
                    LensDownloadEvent.setCameraKitEventBase((LensDownloadEvent) builder3.instance, (CameraKitEvent) envelopeBuilder.build());
                    LensContentDownload lensContentDownload = (LensContentDownload) event;
                    String lensId3 = lensContentDownload.lensId;
                    builder3.ensureMutable();
                    LensDownloadEvent.setLensId((LensDownloadEvent) builder3.instance, lensId3);
                    double latencySeconds = lensContentDownload.latencySeconds;
                    builder3.ensureMutable();
                    LensDownloadEvent.setDownloadTimeSec((LensDownloadEvent) builder3.instance, latencySeconds);
                    long sizeBytes = lensContentDownload.sizeBytes;
                    builder3.ensureMutable();
                    LensDownloadEvent.setSizeByte((LensDownloadEvent) builder3.instance, sizeBytes);
                    boolean automatic = lensContentDownload.automatic;
                    builder3.ensureMutable();
                    LensDownloadEvent.setAutomaticDownload((LensDownloadEvent) builder3.instance, automatic);
                    clientEventBuilder.ensureMutable();
                    ClientEventEnvelope.setCameraKitLensDownload((ClientEventEnvelope) clientEventBuilder.instance, (LensDownloadEvent) builder3.build());
                } else if (event instanceof LensValidationFailure) {
                    MessageBuilder3 builder4 = LensEvent4.newBuilder();
                    builder4.ensureMutable();
                    LensEvent4.setCameraKitEventBase((LensEvent4) builder4.instance, (CameraKitEvent) envelopeBuilder.build());
                    String lensId4 = ((LensValidationFailure) event).lensId;
                    builder4.ensureMutable();
                    LensEvent4.setLensId((LensEvent4) builder4.instance, lensId4);
                    clientEventBuilder.ensureMutable();
                    ClientEventEnvelope.setCameraKitLensContentValidationFailed((ClientEventEnvelope) clientEventBuilder.instance, (LensEvent4) builder4.build());
                } else if (event instanceof LensAssetDownload) {
                    MessageBuilder3 builder5 = AssetDownloaded.newBuilder();
                    builder5.ensureMutable();
                    AssetDownloaded.setCameraKitEventBase((AssetDownloaded) builder5.instance, (CameraKitEvent) envelopeBuilder.build());
                    LensAssetDownload lensAssetDownload = (LensAssetDownload) event;
                    String assetId = lensAssetDownload.assetId;
                    builder5.ensureMutable();
                    AssetDownloaded.setAssetId((AssetDownloaded) builder5.instance, assetId);
                    double latencySeconds2 = lensAssetDownload.latencySeconds;
                    builder5.ensureMutable();
                    AssetDownloaded.setDownloadTimeSec((AssetDownloaded) builder5.instance, latencySeconds2);
                    long sizeBytes2 = lensAssetDownload.sizeBytes;
                    builder5.ensureMutable();
                    AssetDownloaded.setSizeByte((AssetDownloaded) builder5.instance, sizeBytes2);
                    boolean automatic2 = lensAssetDownload.automatic;
                    builder5.ensureMutable();
                    AssetDownloaded.setAutomaticDownload((AssetDownloaded) builder5.instance, automatic2);
                    clientEventBuilder.ensureMutable();
                    ClientEventEnvelope.setCameraKitAssetDownload((ClientEventEnvelope) clientEventBuilder.instance, (AssetDownloaded) builder5.build());
                } else if (event instanceof AssetValidationFailure) {
                    MessageBuilder3 builder6 = LensAssetEvent.newBuilder();
                    builder6.ensureMutable();
                    LensAssetEvent.setCameraKitEventBase((LensAssetEvent) builder6.instance, (CameraKitEvent) envelopeBuilder.build());
                    String assetId2 = ((AssetValidationFailure) event).assetId;
                    builder6.ensureMutable();
                    LensAssetEvent.setAssetId((LensAssetEvent) builder6.instance, assetId2);
                    clientEventBuilder.ensureMutable();
                    ClientEventEnvelope.setCameraKitAssetValidationFailed((ClientEventEnvelope) clientEventBuilder.instance, (LensAssetEvent) builder6.build());
                } else if (event instanceof LensSwipe) {
                    MessageBuilder3 builder7 = LensSwipeEvent.newBuilder();
                    builder7.ensureMutable();
                    LensSwipeEvent.setCameraKitEventBase((LensSwipeEvent) builder7.instance, (CameraKitEvent) envelopeBuilder.build());
                    LensSwipe lensSwipe = (LensSwipe) event;
                    String lensId5 = lensSwipe.lensId;
                    builder7.ensureMutable();
                    LensSwipeEvent.setLensId((LensSwipeEvent) builder7.instance, lensId5);
                    double frameProcessingTimeMillisAverage = lensSwipe.frameProcessingTimeMillisAverage;
                    builder7.ensureMutable();
                    LensSwipeEvent.setFrameProcessingTimeMillisAverage((LensSwipeEvent) builder7.instance, frameProcessingTimeMillisAverage);
                    double frameProcessingTimeMillisStandardDeviation = lensSwipe.frameProcessingTimeMillisStandardDeviation;
                    builder7.ensureMutable();
                    LensSwipeEvent.setFrameProcessingTimeMillisStandardDeviation((LensSwipeEvent) builder7.instance, frameProcessingTimeMillisStandardDeviation);
                    double cameraFpsAverage = lensSwipe.cameraFpsAverage;
                    builder7.ensureMutable();
                    LensSwipeEvent.setCameraFpsAverage((LensSwipeEvent) builder7.instance, cameraFpsAverage);
                    double viewTimeSeconds = lensSwipe.viewTimeSeconds;
                    builder7.ensureMutable();
                    LensSwipeEvent.setViewTimeSeconds((LensSwipeEvent) builder7.instance, viewTimeSeconds);
                    double recordingTimeSeconds = lensSwipe.recordingTimeSeconds;
                    builder7.ensureMutable();
                    LensSwipeEvent.setRecordingTimeSeconds((LensSwipeEvent) builder7.instance, recordingTimeSeconds);
                    double applyDelaySeconds = lensSwipe.applyDelaySeconds;
                    builder7.ensureMutable();
                    LensSwipeEvent.setApplyDelaySeconds((LensSwipeEvent) builder7.instance, applyDelaySeconds);
                    clientEventBuilder.ensureMutable();
                    ClientEventEnvelope.setCameraKitLensSwipe((ClientEventEnvelope) clientEventBuilder.instance, (LensSwipeEvent) builder7.build());
                } else if (event instanceof LensSpinEvent) {
                    MessageBuilder3 builder8 = CameraKitViewEvent.newBuilder();
                    builder8.ensureMutable();
                    CameraKitViewEvent.setCameraKitEventBase((CameraKitViewEvent) builder8.instance, (CameraKitEvent) envelopeBuilder.build());
                    LensSpinEvent lensSpinEvent = (LensSpinEvent) event;
                    String lensId6 = lensSpinEvent.lensId;
                    builder8.ensureMutable();
                    CameraKitViewEvent.setLensId((CameraKitViewEvent) builder8.instance, lensId6);
                    double viewTimeSeconds2 = lensSpinEvent.viewTimeSeconds;
                    builder8.ensureMutable();
                    CameraKitViewEvent.setViewTimeSec((CameraKitViewEvent) builder8.instance, viewTimeSeconds2);
                    clientEventBuilder.ensureMutable();
                    ClientEventEnvelope.setCameraKitLensSpin((ClientEventEnvelope) clientEventBuilder.instance, (CameraKitViewEvent) builder8.build());
                } else if (event instanceof SnapCreateEvent) {
                    MessageBuilder3 builder9 = LensUsageEvent.newBuilder();
                    builder9.ensureMutable();
                    LensUsageEvent.setCameraKitEventBase((LensUsageEvent) builder9.instance, (CameraKitEvent) envelopeBuilder.build());
                    SnapCreateEvent snapCreateEvent = (SnapCreateEvent) event;
                    // Camera facing ordinal to camera code: 0 gives 2, 1 gives 3 and 2 gives 1.
                    // Any other ordinal throws.
                    switch (snapCreateEvent.cameraFacing.ordinal()) {
                        case 0:
                            i = 2;
                            break;
                        case 1:
                            i = 3;
                            break;
                        case 2:
                            i = 1;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    builder9.ensureMutable();
                    LensUsageEvent.setCamera((LensUsageEvent) builder9.instance, i);
                    // Media type uses the same ordinal mapping as camera facing; for example,
                    // ordinal 2 writes 1.
                    switch (snapCreateEvent.mediaType.ordinal()) {
                        case 0:
                            i = 2;
                            break;
                        case 1:
                            i = 3;
                            break;
                        case 2:
                            i = 1;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    builder9.ensureMutable();
                    LensUsageEvent.setMediaType((LensUsageEvent) builder9.instance, i);
                    double recordingTimeSeconds2 = snapCreateEvent.recordingTimeSeconds;
                    builder9.ensureMutable();
                    LensUsageEvent.setRecordingTimeSec((LensUsageEvent) builder9.instance, recordingTimeSeconds2);
                    String lensId7 = snapCreateEvent.lensId;
                    if (lensId7 != null) {
                        builder9.ensureMutable();
                        LensUsageEvent.setLensId((LensUsageEvent) builder9.instance, lensId7);
                    }
                    clientEventBuilder.ensureMutable();
                    ClientEventEnvelope.setCameraKitSnapCreate((ClientEventEnvelope) clientEventBuilder.instance, (LensUsageEvent) builder9.build());
                } else if (event instanceof LensProfile) {
                    MessageBuilder3 builder10 = LensPerformanceEvent.newBuilder();
                    builder10.ensureMutable();
                    LensPerformanceEvent.setCameraKitEventBase((LensPerformanceEvent) builder10.instance, (CameraKitEvent) envelopeBuilder.build());
                    LensProfile lensProfile = (LensProfile) event;
                    String lensId8 = lensProfile.lensId;
                    builder10.ensureMutable();
                    LensPerformanceEvent.setLensId((LensPerformanceEvent) builder10.instance, lensId8);
                    boolean recording = lensProfile.recording;
                    builder10.ensureMutable();
                    LensPerformanceEvent.setWithRecordingOccuring((LensPerformanceEvent) builder10.instance, recording);
                    double frameTimeMillis = lensProfile.frameTimeMillis;
                    builder10.ensureMutable();
                    LensPerformanceEvent.setLensFrameTimeMs((LensPerformanceEvent) builder10.instance, frameTimeMillis);
                    double frameTimeWarmMillis = lensProfile.frameTimeWarmMillis;
                    builder10.ensureMutable();
                    LensPerformanceEvent.setLensFrameTimeWarmMs((LensPerformanceEvent) builder10.instance, frameTimeWarmMillis);
                    double trackingTimeMillis = lensProfile.trackingTimeMillis;
                    builder10.ensureMutable();
                    LensPerformanceEvent.setLensTrackingTimeMs((LensPerformanceEvent) builder10.instance, trackingTimeMillis);
                    double engineTimeMillis = lensProfile.engineTimeMillis;
                    builder10.ensureMutable();
                    LensPerformanceEvent.setLensEngineTimeMs((LensPerformanceEvent) builder10.instance, engineTimeMillis);
                    double scriptTimeMillis = lensProfile.scriptTimeMillis;
                    builder10.ensureMutable();
                    LensPerformanceEvent.setLensScriptTimeMs((LensPerformanceEvent) builder10.instance, scriptTimeMillis);
                    double badFrames = lensProfile.badFrames;
                    builder10.ensureMutable();
                    LensPerformanceEvent.setLensBadFrames((LensPerformanceEvent) builder10.instance, badFrames);
                    double firstFrameMillis = lensProfile.firstFrameMillis;
                    builder10.ensureMutable();
                    LensPerformanceEvent.setLensFirstFrameMs((LensPerformanceEvent) builder10.instance, firstFrameMillis);
                    double startFrameRatio = lensProfile.startFrameRatio;
                    builder10.ensureMutable();
                    LensPerformanceEvent.setLensStartFrameRatio((LensPerformanceEvent) builder10.instance, startFrameRatio);
                    double loadTimeMillis = lensProfile.loadTimeMillis;
                    builder10.ensureMutable();
                    LensPerformanceEvent.setLensLoadTimeMs((LensPerformanceEvent) builder10.instance, loadTimeMillis);
                    double loadTimeAndFiveFramesMillis = lensProfile.loadTimeAndFiveFramesMillis;
                    builder10.ensureMutable();
                    LensPerformanceEvent.setLensLoadTimeAndFiveFramesMs((LensPerformanceEvent) builder10.instance, loadTimeAndFiveFramesMillis);
                    double loadTimeAndTwentyFramesMillis = lensProfile.loadTimeAndTwentyFramesMillis;
                    builder10.ensureMutable();
                    LensPerformanceEvent.setLensLoadTimeAndTwentyFramesMs((LensPerformanceEvent) builder10.instance, loadTimeAndTwentyFramesMillis);
                    double unloadTimeMillis = lensProfile.unloadTimeMillis;
                    builder10.ensureMutable();
                    LensPerformanceEvent.setLensUnloadTimeMs((LensPerformanceEvent) builder10.instance, unloadTimeMillis);
                    double frameTimeStandardDeviation = lensProfile.frameTimeStandardDeviation;
                    builder10.ensureMutable();
                    LensPerformanceEvent.setLensStdFrameTimeMs((LensPerformanceEvent) builder10.instance, frameTimeStandardDeviation);
                    double frameTimeWarmStandardDeviation = lensProfile.frameTimeWarmStandardDeviation;
                    builder10.ensureMutable();
                    LensPerformanceEvent.setLensStdFrameTimeWarmMs((LensPerformanceEvent) builder10.instance, frameTimeWarmStandardDeviation);
                    double gpuTimeMillis = lensProfile.gpuTimeMillis;
                    builder10.ensureMutable();
                    LensPerformanceEvent.setLensGpuTimeMs((LensPerformanceEvent) builder10.instance, gpuTimeMillis);
                    double gpuTimeWarmMillis = lensProfile.gpuTimeWarmMillis;
                    builder10.ensureMutable();
                    LensPerformanceEvent.setLensGpuTimeWarmMs((LensPerformanceEvent) builder10.instance, gpuTimeWarmMillis);
                    double fps = lensProfile.fps;
                    builder10.ensureMutable();
                    LensPerformanceEvent.setLensFps((LensPerformanceEvent) builder10.instance, fps);
                    double fpsWarm = lensProfile.fpsWarm;
                    builder10.ensureMutable();
                    LensPerformanceEvent.setLensFpsWarm((LensPerformanceEvent) builder10.instance, fpsWarm);
                    clientEventBuilder.ensureMutable();
                    ClientEventEnvelope.setCameraKitProfilingMetrics((ClientEventEnvelope) clientEventBuilder.instance, (LensPerformanceEvent) builder10.build());
                } else if (event instanceof DailySessionEvent) {
                    MessageBuilder3 builder11 = CameraKitDailyEvent.newBuilder();
                    builder11.ensureMutable();
                    CameraKitDailyEvent.setCameraKitEventBase((CameraKitDailyEvent) builder11.instance, (CameraKitEvent) envelopeBuilder.build());
                    DailySessionEvent dailySessionEvent = (DailySessionEvent) event;
                    // Starts at NO_SESSION_BUCKET, which is kept when the count is zero or
                    // negative.
                    DailySessionBucket sessionBucket = DailySessionBucket.NO_SESSION_BUCKET;
                    long sessionCount = dailySessionEvent.sessionCount;
                    // Counts 1 to 9 each get their own bucket, and anything larger shares
                    // TEN_OR_MORE_SESSION. For example, 3 gives THREE_SESSION and 12 gives
                    // TEN_OR_MORE_SESSION.
                    if (sessionCount > 0) {
                        if (sessionCount == 1) {
                            sessionBucket = DailySessionBucket.ONE_SESSION;
                        } else if (sessionCount == 2) {
                            sessionBucket = DailySessionBucket.TWO_SESSION;
                        } else if (sessionCount == 3) {
                            sessionBucket = DailySessionBucket.THREE_SESSION;
                        } else if (sessionCount == 4) {
                            sessionBucket = DailySessionBucket.FOUR_SESSION;
                        } else if (sessionCount == 5) {
                            sessionBucket = DailySessionBucket.FIVE_SESSION;
                        } else if (sessionCount == 6) {
                            sessionBucket = DailySessionBucket.SIX_SESSION;
                        } else if (sessionCount == 7) {
                            sessionBucket = DailySessionBucket.SEVEN_SESSION;
                        } else if (sessionCount == 8) {
                            sessionBucket = DailySessionBucket.EIGHT_SESSION;
                        } else if (sessionCount == 9) {
                            sessionBucket = DailySessionBucket.NINE_SESSION;
                        } else {
                            sessionBucket = DailySessionBucket.TEN_OR_MORE_SESSION;
                        }
                    }
                    builder11.ensureMutable();
                    CameraKitDailyEvent.setDailySessionBucket((CameraKitDailyEvent) builder11.instance, sessionBucket);
                    boolean firstSessionOfTheMonth = dailySessionEvent.firstSessionOfTheMonth;
                    builder11.ensureMutable();
                    CameraKitDailyEvent.setIsFirstWithinMonth((CameraKitDailyEvent) builder11.instance, firstSessionOfTheMonth);
                    long day = dailySessionEvent.day;
                    builder11.ensureMutable();
                    CameraKitDailyEvent.setDay((CameraKitDailyEvent) builder11.instance, day);
                    long month = dailySessionEvent.month;
                    builder11.ensureMutable();
                    CameraKitDailyEvent.setMonth((CameraKitDailyEvent) builder11.instance, month);
                    long year = dailySessionEvent.year;
                    builder11.ensureMutable();
                    CameraKitDailyEvent.setYear((CameraKitDailyEvent) builder11.instance, year);
                    clientEventBuilder.ensureMutable();
                    ClientEventEnvelope.setCameraKitSession((ClientEventEnvelope) clientEventBuilder.instance, (CameraKitDailyEvent) builder11.build());
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                // The envelope is built last and set on the ServerEvent. The ServerEvent is then
                // built and handed to next together with the original event in an EventWrapper.
                analyticsEventBuilder.ensureMutable();
                ServerEvent.setEvent((ServerEvent) analyticsEventBuilder.instance, (ClientEventEnvelope) clientEventBuilder.build());
                ((EventSink2) this.next).accept(new EventWrapper(event, (ServerEvent) analyticsEventBuilder.build()));
                return;
        }
    }

    /**
     * Sets kind to 0, the only kind accept handles, and stores the collaborators that accept reads
     * on every call. No argument is checked here, so a null one may only show up later, inside
     * accept.
     */
    public AnalyticsEventEncoder(String str, SessionContext sessionContext, EventSink2 eventSink2, Locale locale, ValueSupplier4 valueSupplier4, ValueSupplier4 valueSupplier42) {
        this.kind = 0;
        this.sessionId = str;
        this.context = sessionContext;
        this.next = eventSink2;
        this.locale = locale;
        this.timeSource = valueSupplier4;
        this.platformSupplier = valueSupplier42;
    }
}
