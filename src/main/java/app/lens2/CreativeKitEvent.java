package app.lens2;

import app.lens2.d9_2;
import app.lens2.mg0;
import app.lens2.nj2;
import app.lens2.xu1;

public final class CreativeKitEvent extends nj2<CreativeKitEvent, MessageBuilder2> {
  public static final int CREATIVE_KIT_EVENT_BASE_FIELD_NUMBER = 1;
  private static volatile d9_2<CreativeKitEvent> PARSER;
  private static final CreativeKitEvent DEFAULT_INSTANCE = new CreativeKitEvent();
  private AttachmentMessage creativeKitEventBase_;

  static {
    nj2.m(CreativeKitEvent.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object f(
      com.belrorix.camerakit.internal.z4_2 method,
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
            "creativeKitEventBase_",
          };
          String info =
              "";
          return new mg0(
              DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new CreativeKitEvent();
      }
      case 4: {
        return new MessageBuilder2(1);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        d9_2 parser = PARSER;
        if (parser == null) {
          synchronized (CreativeKitEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new xu1<>(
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
