package app.lens2;

import java.util.Objects;


public final class LensUsageEvent extends GeneratedMessageLite<LensUsageEvent, DefaultLensSettings> {
   public static final int CAMERA_FIELD_NUMBER = 3;
   public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
   private static final LensUsageEvent DEFAULT_INSTANCE;
   public static final int LENS_ID_FIELD_NUMBER = 2;
   public static final int MEDIA_TYPE_FIELD_NUMBER = 4;
   private static volatile MessageParser<LensUsageEvent> PARSER;
   public static final int RECORDING_TIME_SEC_FIELD_NUMBER = 5;
   private int camera_;
   private CameraKitEvent cameraKitEventBase_;
   private String lensId_ = "";
   private int mediaType_;
   private double recordingTimeSec_;

   static {
      DEFAULT_INSTANCE = new LensUsageEvent();
      GeneratedMessageLite.registerDefaultInstance(LensUsageEvent.class, DEFAULT_INSTANCE);
   }

   public static LensUsageEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static LensUsageEvent defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void setCamera(LensUsageEvent event, int camera) {
      Objects.requireNonNull(event);
      event.camera_ = androidx.camera.core.a_2.w(camera);
   }

   public static void setCameraKitEventBase(LensUsageEvent event, CameraKitEvent cameraKitEventBase) {
      Objects.requireNonNull(event);
      event.cameraKitEventBase_ = cameraKitEventBase;
   }

   public static void setLensId(LensUsageEvent event, String lensId) {
      Objects.requireNonNull(event);
      event.lensId_ = lensId;
   }

   public static void setMediaType(LensUsageEvent event, int mediaType) {
      Objects.requireNonNull(event);
      event.mediaType_ = androidx.camera.core.a_2.v(mediaType);
   }

   public static void setRecordingTimeSec(LensUsageEvent event, double recordingTimeSec) {
      event.recordingTimeSec_ = recordingTimeSec;
   }

   public static DefaultLensSettings newBuilder() {
      return (DefaultLensSettings)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return (byte) 1;
      case 1:
         return null;
      case 2: {
         Object[] fields = new Object[]{"cameraKitEventBase_", "lensId_", "camera_", "mediaType_", "recordingTimeSec_"};
         return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0009\u0002\u0208\u0003\u000c\u0004\u000c\u0005\u0000", fields);
      }
      case 3:
         return new LensUsageEvent();
      case 4:
         return new DefaultLensSettings();
      case 5:
         return DEFAULT_INSTANCE;
      case 6: {
         MessageParser<LensUsageEvent> parser = PARSER;
         if (parser == null) {
            synchronized(LensUsageEvent.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new MessageHolder<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }
         return parser;
      }
      default:
         throw new UnsupportedOperationException();
      }
   }

   public String getLensId() {
      return this.lensId_;
   }

   public int getMediaType() {
      int mediaType = this.mediaType_;
      int value = 2;
      if (mediaType != 0) {
         if (mediaType != 1) {
            if (mediaType != 2) {
               value = 0;
            } else {
               value = 3;
            }
         }
      } else {
         value = 1;
      }

      return value == 0 ? 4 : value;
   }

   public double getRecordingTimeSec() {
      return this.recordingTimeSec_;
   }

   public int getCamera() {
      int camera = this.camera_;
      int value = 2;
      if (camera != 0) {
         if (camera != 1) {
            if (camera != 2) {
               value = 0;
            } else {
               value = 3;
            }
         }
      } else {
         value = 1;
      }

      return value == 0 ? 4 : value;
   }

   public CameraKitEvent getCameraKitEventBase() {
      CameraKitEvent cameraKitEventBase = this.cameraKitEventBase_;
      return cameraKitEventBase == null ? CameraKitEvent.getDefaultInstanceView() : cameraKitEventBase;
   }
}
