/*
 * Message class in the GeneratedMessageLite pattern with a single field, creativeKitEventBase_,
 * numbered 1. Its generic operations are dispatched through dynamicMethod by the ordinal of the
 * requested MethodToInvoke. One default instance is registered in the static initializer and then
 * serves as the returned prototype, the seed for new builders and the seed for the parser.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;


public final class CreativeKitEvent extends GeneratedMessageLite<CreativeKitEvent, MessageBuilder> {
  public static final int CREATIVE_KIT_EVENT_BASE_FIELD_NUMBER = 1;
  private static volatile MessageParser<CreativeKitEvent> PARSER;
  private static final CreativeKitEvent DEFAULT_INSTANCE = new CreativeKitEvent();
  private AttachmentMessage creativeKitEventBase_;

  static {
    GeneratedMessageLite.registerDefaultInstance(CreativeKitEvent.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // Ordinals 0 to 6 each map to one fixed answer; any other ordinal throws
    // UnsupportedOperationException.
    switch (method.ordinal()) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
          // The field-name array lists creativeKitEventBase_ and is handed to RawMessageInfo
          // together with the info string and the default instance.
          Object[] objects = new Object[] {
            "creativeKitEventBase_",
          };
          String info =
              "";
          return new RawMessageInfo(
              DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new CreativeKitEvent();
      }
      case 4: {
        return new MessageBuilder(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // Double-checked lazy creation: the volatile PARSER is read once without the lock and read
        // again under the class lock, so racing threads install only one MessageHolder.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (CreativeKitEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new MessageHolder<>(
                      DEFAULT_INSTANCE);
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

  public static CreativeKitEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

}
