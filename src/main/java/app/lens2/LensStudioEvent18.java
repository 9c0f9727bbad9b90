/*
 * Message class with a single nested-message field, lensStudioEventBase_ (field number 1).
 * dynamicMethod switches on the operation ordinal to return a fresh instance, the default
 * instance, a selector built with 0, field metadata naming the one field, or a parser created
 * lazily under a class lock. The static initializer creates and registers the default instance.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class LensStudioEvent18 extends GeneratedMessageLite<LensStudioEvent18, ByTypeSelector> {
  public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
  private static volatile MessageParser<LensStudioEvent18> PARSER;
  private static final LensStudioEvent18 DEFAULT_INSTANCE;
  /**
   * Has no initializer, so it is null on a new instance and on the default instance.
   */
  private LensEventMessage lensStudioEventBase_;

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        Object[] objects = {"lensStudioEventBase_"};
        LensStudioEvent18 defaultInstance = DEFAULT_INSTANCE;
        return new RawMessageInfo(defaultInstance, "", objects);
      }
      case 3:
        return new LensStudioEvent18();
      case 4:
        return new ByTypeSelector(0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (LensStudioEvent18.class) {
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

  public static LensStudioEvent18 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static {
    LensStudioEvent18 instance = new LensStudioEvent18();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(LensStudioEvent18.class, instance);
  }
}
