package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class CameraKitEvent2 extends GeneratedMessageLite<CameraKitEvent2, MessageBuilder> {
  public static final int APP_ID_FIELD_NUMBER = 9;
  public static final int CAMERA_KIT_FLAVOR_FIELD_NUMBER = 8;
  public static final int CAMERA_KIT_VERSION_FIELD_NUMBER = 5;
  public static final int DEVICE_CLUSTER_FIELD_NUMBER = 4;
  public static final int DEVICE_CONNECTIVITY_FIELD_NUMBER = 10;
  public static final int DEVICE_MODEL_FIELD_NUMBER = 7;
  public static final int EXTENSION_NAME_FIELD_NUMBER = 2;
  public static final int EXTENSION_VERSION_FIELD_NUMBER = 3;
  public static final int KIT_EVENT_BASE_FIELD_NUMBER = 1;
  public static final int LENS_CORE_VERSION_FIELD_NUMBER = 6;
  private static volatile MessageParser<CameraKitEvent2> PARSER;
  public static final int SESSION_ID_FIELD_NUMBER = 11;
  private static final CameraKitEvent2 DEFAULT_INSTANCE = new CameraKitEvent2();
  private int cameraKitFlavor_;
  private long deviceCluster_;
  private int deviceConnectivity_;
  private KitEventBase kitEventBase_;
  private String extensionName_ = "";
  private String extensionVersion_ = "";
  private String cameraKitVersion_ = "";
  private String lensCoreVersion_ = "";
  private String deviceModel_ = "";
  private String appId_ = "";
  private String sessionId_ = "";

  static {
    GeneratedMessageLite.registerDefaultInstance(CameraKitEvent2.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
          Object[] objects = new Object[] {
            "kitEventBase_",
            "extensionName_",
            "extensionVersion_",
            "deviceCluster_",
            "cameraKitVersion_",
            "lensCoreVersion_",
            "deviceModel_",
            "cameraKitFlavor_",
            "appId_",
            "deviceConnectivity_",
            "sessionId_",
          };
          return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u0009\u0002\u0208\u0003\u0208\u0004\u0002\u0005\u0208\u0006\u0208\u0007\u0208\u0008\u000c\u0009\u0208\n\u000c\u000b\u0208", objects);
      }
      case 3: {
        return new CameraKitEvent2();
      }
      case 4: {
        return new MessageBuilder(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        MessageParser<CameraKitEvent2> parser = PARSER;
        if (parser == null) {
          synchronized (CameraKitEvent2.class) {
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

  public static CameraKitEvent2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
