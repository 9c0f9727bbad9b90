/*
 * Protocol buffer lite message for a recorded video event. It carries a session base, an integer
 * user interaction code and the video duration as a double. dynamicMethod answers the runtime by
 * ordinal with the initialization status, the message info listing the three fields, new
 * instances, a builder, the default instance or a lazily made parser.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class RecordedVideoEvent extends
    GeneratedMessageLite<RecordedVideoEvent, MessageTypeSelector> {

  public static final int SNAPCAMERA_EVENT_BASE_FIELD_NUMBER = 1;
  public static final int SNAP_CAMERA_USER_INTERACTION_FIELD_NUMBER = 2;
  public static final int RECORDED_VIDEO_DURATION_FIELD_NUMBER = 3;
  private static final RecordedVideoEvent DEFAULT_INSTANCE;
  /**
   * volatile so the parser created under the class lock is visible to threads that read it without
   * the lock.
   */
  private static volatile MessageParser<RecordedVideoEvent> PARSER;
  private SessionInfo snapcameraEventBase_;
  private int snapCameraUserInteraction_;
  private double recordedVideoDuration_;

  static {
    DEFAULT_INSTANCE = new RecordedVideoEvent();
    GeneratedMessageLite.registerDefaultInstance(RecordedVideoEvent.class, DEFAULT_INSTANCE);
  }

  public RecordedVideoEvent() {
  }

  public static RecordedVideoEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method,
      Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 0:
        // Always reports the message as initialized.
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        // These names must match the declared field names exactly, in field-number order, for the
        // runtime to reach the fields reflectively.
        Object[] objects = new Object[]{
          "snapcameraEventBase_",
          "snapCameraUserInteraction_",
          "recordedVideoDuration_",
        };
        String info =
            "";
        return new RawMessageInfo(
            DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new RecordedVideoEvent();
      case 4:
        return new MessageTypeSelector(10);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        MessageParser<RecordedVideoEvent> parser = PARSER;
        if (parser == null) {
          // Re-checked under the class lock so racing threads create a single parser.
          synchronized (RecordedVideoEvent.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new MessageHolder<>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      // Any other ordinal is rejected.
      default:
        throw new UnsupportedOperationException();
    }
  }
}
