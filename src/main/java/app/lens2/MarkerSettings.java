package app.lens2;

public final class MarkerSettings extends GeneratedMessageLite<MarkerSettings, IndexedDefaultHolder> {
  public static final int FILTERWEIGHTS_FIELD_NUMBER = 5;
  public static final int GPSSTABILIZATIONWAITMS_FIELD_NUMBER = 3;
  public static final int LIGHTINGCONDITION_FIELD_NUMBER = 7;
  public static final int MAXDISTANCEFROMLOCATIONMETERS_FIELD_NUMBER = 2;
  public static final int METADATA_FIELD_NUMBER = 1;
  public static final int MINMARKERSWITCHINTERVALMS_FIELD_NUMBER = 6;
  public static final int MODERATIONMARKERDISTANCETHRESHOLDMETERS_FIELD_NUMBER = 4;
  private static final MarkerSettings DEFAULT_INSTANCE = new MarkerSettings();
  private static volatile MessageParser<MarkerSettings> PARSER;
  private ModelWeights filterWeights_;
  private int gpsStabilizationWaitMs_;
  private int maxDistanceFromLocationMeters_;
  private int minMarkerSwitchIntervalMs_;
  private int moderationMarkerDistanceThresholdMeters_;

  public static MarkerSettings getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static {
    MarkerSettings markerSettings = DEFAULT_INSTANCE;
    GeneratedMessageLite.registerDefaultInstance(MarkerSettings.class, markerSettings);
  }

  public MarkerSettings() {
  }

  private SliceableList<GeofenceRequest> metadata_ = (SliceableList<GeofenceRequest>) (SliceableList) GrowableList.EMPTY;
  private String lightingCondition_ = "";

  public static MarkerSettings defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 5:
        return DEFAULT_INSTANCE;
      case 1:
        return null;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u001b\u0002\u0004\u0003\u0004\u0004\u0004\u0005\u0009\u0006\u0004\u0007\u0208", new Object[]{"metadata_", GeofenceRequest.class, "maxDistanceFromLocationMeters_", "gpsStabilizationWaitMs_", "moderationMarkerDistanceThresholdMeters_", "filterWeights_", "minMarkerSwitchIntervalMs_", "lightingCondition_"});
      case 3:
        return new MarkerSettings();
      case 4:
        return new IndexedDefaultHolder(24);
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (MarkerSettings.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new MessageHolder<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case 0:
        return (byte) 1;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
