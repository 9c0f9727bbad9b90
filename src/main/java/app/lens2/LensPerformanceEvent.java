package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;
import java.util.Objects;

public final class LensPerformanceEvent extends GeneratedMessageLite<LensPerformanceEvent, LensRequestBuilder> {
  private static final LensPerformanceEvent DEFAULT_INSTANCE = new LensPerformanceEvent();
  public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
  public static final int LENS_ID_FIELD_NUMBER = 2;
  private static volatile MessageParser<LensPerformanceEvent> PARSER = null;
  public static final int WITH_RECORDING_OCCURING_FIELD_NUMBER = 3;
  public static final int LENS_FRAME_TIME_MS_FIELD_NUMBER = 4;
  public static final int LENS_FRAME_TIME_WARM_MS_FIELD_NUMBER = 5;
  public static final int LENS_TRACKING_TIME_MS_FIELD_NUMBER = 6;
  public static final int LENS_ENGINE_TIME_MS_FIELD_NUMBER = 7;
  public static final int LENS_SCRIPT_TIME_MS_FIELD_NUMBER = 8;
  public static final int LENS_BAD_FRAMES_FIELD_NUMBER = 9;
  public static final int LENS_FIRST_FRAME_MS_FIELD_NUMBER = 10;
  public static final int LENS_START_FRAME_RATIO_FIELD_NUMBER = 11;
  public static final int LENS_LOAD_TIME_MS_FIELD_NUMBER = 12;
  public static final int LENS_UNLOAD_TIME_MS_FIELD_NUMBER = 13;
  public static final int LENS_STD_FRAME_TIME_MS_FIELD_NUMBER = 14;
  public static final int LENS_STD_FRAME_TIME_WARM_MS_FIELD_NUMBER = 15;
  public static final int LENS_GPU_TIME_MS_FIELD_NUMBER = 16;
  public static final int LENS_GPU_TIME_WARM_MS_FIELD_NUMBER = 17;
  public static final int LENS_FPS_FIELD_NUMBER = 18;
  public static final int LENS_FPS_WARM_FIELD_NUMBER = 19;
  public static final int LENS_LOAD_TIME_AND_FIVE_FRAMES_MS_FIELD_NUMBER = 20;
  public static final int LENS_LOAD_TIME_AND_TWENTY_FRAMES_MS_FIELD_NUMBER = 21;
  private CameraKitEvent cameraKitEventBase_;
  private double lensBadFrames_;
  private double lensEngineTimeMs_;
  private double lensFirstFrameMs_;
  private double lensFps_;
  private double lensFpsWarm_;
  private double lensFrameTimeMs_;
  private double lensFrameTimeWarmMs_;
  private double lensGpuTimeMs_;
  private double lensGpuTimeWarmMs_;
  private double lensLoadTimeAndFiveFramesMs_;
  private double lensLoadTimeAndTwentyFramesMs_;
  private double lensLoadTimeMs_;
  private double lensScriptTimeMs_;
  private double lensStartFrameRatio_;
  private double lensStdFrameTimeMs_;
  private double lensStdFrameTimeWarmMs_;
  private double lensTrackingTimeMs_;
  private double lensUnloadTimeMs_;
  private boolean withRecordingOccuring_;
  private String lensId_ = "";

  static {
    GeneratedMessageLite.registerDefaultInstance(LensPerformanceEvent.class, DEFAULT_INSTANCE);
  }

  public static LensPerformanceEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static LensPerformanceEvent newDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static LensRequestBuilder newBuilder() {
    return (LensRequestBuilder) DEFAULT_INSTANCE.newBuilderForType();
  }

  public static void setLensTrackingTimeMs(LensPerformanceEvent params, double value) {
    params.lensTrackingTimeMs_ = value;
  }

  public static void setLensEngineTimeMs(LensPerformanceEvent params, double value) {
    params.lensEngineTimeMs_ = value;
  }

  public static void setLensScriptTimeMs(LensPerformanceEvent params, double value) {
    params.lensScriptTimeMs_ = value;
  }

  public static void setLensBadFrames(LensPerformanceEvent params, double value) {
    params.lensBadFrames_ = value;
  }

  public static void setLensFirstFrameMs(LensPerformanceEvent params, double value) {
    params.lensFirstFrameMs_ = value;
  }

  public static void setLensStartFrameRatio(LensPerformanceEvent params, double value) {
    params.lensStartFrameRatio_ = value;
  }

  public static void setLensLoadTimeMs(LensPerformanceEvent params, double value) {
    params.lensLoadTimeMs_ = value;
  }

  public static void setLensUnloadTimeMs(LensPerformanceEvent params, double value) {
    params.lensUnloadTimeMs_ = value;
  }

  public static void setLensStdFrameTimeMs(LensPerformanceEvent params, double value) {
    params.lensStdFrameTimeMs_ = value;
  }

  public static void setLensStdFrameTimeWarmMs(LensPerformanceEvent params, double value) {
    params.lensStdFrameTimeWarmMs_ = value;
  }

  public static void setLensGpuTimeMs(LensPerformanceEvent params, double value) {
    params.lensGpuTimeMs_ = value;
  }

  public static void setLensGpuTimeWarmMs(LensPerformanceEvent params, double value) {
    params.lensGpuTimeWarmMs_ = value;
  }

  public static void setLensFps(LensPerformanceEvent params, double value) {
    params.lensFps_ = value;
  }

  public static void setLensFpsWarm(LensPerformanceEvent params, double value) {
    params.lensFpsWarm_ = value;
  }

  public static void setLensLoadTimeAndFiveFramesMs(LensPerformanceEvent params, double value) {
    params.lensLoadTimeAndFiveFramesMs_ = value;
  }

  public static void setLensLoadTimeAndTwentyFramesMs(LensPerformanceEvent params, double value) {
    params.lensLoadTimeAndTwentyFramesMs_ = value;
  }

  public static void setLensFrameTimeMs(LensPerformanceEvent params, double value) {
    params.lensFrameTimeMs_ = value;
  }

  public static void setLensFrameTimeWarmMs(LensPerformanceEvent params, double value) {
    params.lensFrameTimeWarmMs_ = value;
  }

  public static void setLensId(LensPerformanceEvent lensPerformanceEvent, String lensId) {
    Objects.requireNonNull(lensPerformanceEvent);
    Objects.requireNonNull(lensId);
    lensPerformanceEvent.lensId_ = lensId;
  }

  public static void setCameraKitEventBase(LensPerformanceEvent lensPerformanceEvent, CameraKitEvent cameraKitEventBase) {
    Objects.requireNonNull(lensPerformanceEvent);
    lensPerformanceEvent.cameraKitEventBase_ = cameraKitEventBase;
  }

  public static void setWithRecordingOccuring(LensPerformanceEvent params, boolean value) {
    params.withRecordingOccuring_ = value;
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke messageType, Object obj, Object obj2) {
    switch (messageType.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        Object[] objArr = {"cameraKitEventBase_", "lensId_", "withRecordingOccuring_", "lensFrameTimeMs_", "lensFrameTimeWarmMs_", "lensTrackingTimeMs_", "lensEngineTimeMs_", "lensScriptTimeMs_", "lensBadFrames_", "lensFirstFrameMs_", "lensStartFrameRatio_", "lensLoadTimeMs_", "lensUnloadTimeMs_", "lensStdFrameTimeMs_", "lensStdFrameTimeWarmMs_", "lensGpuTimeMs_", "lensGpuTimeWarmMs_", "lensFps_", "lensFpsWarm_", "lensLoadTimeAndFiveFramesMs_", "lensLoadTimeAndTwentyFramesMs_"};
        return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0015\u0000\u0000\u0001\u0015\u0015\u0000\u0000\u0000\u0001\u0009\u0002\u0208\u0003\u0007\u0004\u0000\u0005\u0000\u0006\u0000\u0007\u0000\u0008\u0000\u0009\u0000\n\u0000\u000b\u0000\u000c\u0000\r\u0000\u000e\u0000\u000f\u0000\u0010\u0000\u0011\u0000\u0012\u0000\u0013\u0000\u0014\u0000\u0015\u0000", objArr);
      }
      case 3:
        return new LensPerformanceEvent();
      case 4:
        return new LensRequestBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        MessageParser<LensPerformanceEvent> messageParser = PARSER;
        if (messageParser == null) {
          synchronized (LensPerformanceEvent.class) {
            messageParser = PARSER;
            if (messageParser == null) {
              messageParser = new MessageHolder<>(DEFAULT_INSTANCE);
              PARSER = messageParser;
            }
          }
        }
        return messageParser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }

  public CameraKitEvent getCameraKitEventBase() {
    CameraKitEvent cameraKitEvent = this.cameraKitEventBase_;
    return cameraKitEvent == null ? CameraKitEvent.getDefaultInstanceView() : cameraKitEvent;
  }

  public String getLensId() {
    return this.lensId_;
  }

  public boolean getWithRecordingOccuring() {
    return this.withRecordingOccuring_;
  }

  public double getLensFrameTimeMs() {
    return this.lensFrameTimeMs_;
  }

  public double getLensFrameTimeWarmMs() {
    return this.lensFrameTimeWarmMs_;
  }

  public double getLensTrackingTimeMs() {
    return this.lensTrackingTimeMs_;
  }

  public double getLensEngineTimeMs() {
    return this.lensEngineTimeMs_;
  }

  public double getLensScriptTimeMs() {
    return this.lensScriptTimeMs_;
  }

  public double getLensBadFrames() {
    return this.lensBadFrames_;
  }

  public double getLensFirstFrameMs() {
    return this.lensFirstFrameMs_;
  }

  public double getLensStartFrameRatio() {
    return this.lensStartFrameRatio_;
  }

  public double getLensLoadTimeMs() {
    return this.lensLoadTimeMs_;
  }

  public double getLensUnloadTimeMs() {
    return this.lensUnloadTimeMs_;
  }

  public double getLensStdFrameTimeMs() {
    return this.lensStdFrameTimeMs_;
  }

  public double getLensStdFrameTimeWarmMs() {
    return this.lensStdFrameTimeWarmMs_;
  }

  public double getLensGpuTimeMs() {
    return this.lensGpuTimeMs_;
  }

  public double getLensGpuTimeWarmMs() {
    return this.lensGpuTimeWarmMs_;
  }

  public double getLensFps() {
    return this.lensFps_;
  }

  public double getLensFpsWarm() {
    return this.lensFpsWarm_;
  }

  public double getLensLoadTimeAndFiveFramesMs() {
    return this.lensLoadTimeAndFiveFramesMs_;
  }

  public double getLensLoadTimeAndTwentyFramesMs() {
    return this.lensLoadTimeAndTwentyFramesMs_;
  }
}
