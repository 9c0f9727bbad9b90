/*
 * Protobuf-lite style message with two fields, lensStudioEventBase (number 1) and source (number
 * 2), behind a shared default instance. dynamicMethod answers the base class's requests by
 * ordinal, supplying flags, field info, new instances, a ModelFactory, the default instance and a
 * lazily built parser.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class LensStudioEvent23 extends GeneratedMessageLite<LensStudioEvent23, ModelFactory> {

  public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;

  private static volatile MessageParser<LensStudioEvent23> PARSER;

  private static final LensStudioEvent23 DEFAULT_INSTANCE = new LensStudioEvent23();

  public static final int SOURCE_FIELD_NUMBER = 2;

  private LensEventMessage lensStudioEventBase_;

  private int source_;

  public static LensStudioEvent23 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static {
    // Runs after DEFAULT_INSTANCE is assigned above, so a non-null instance is registered for this
    // class.
    GeneratedMessageLite.registerDefaultInstance(LensStudioEvent23.class, DEFAULT_INSTANCE);
  }

  // Dispatches on the ordinal of the requested operation.
  @Override
  public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
    switch (methodToInvoke.ordinal()) {

      case 0:
        return (byte) 1;

      case 1:
        return null;

      case 2: {
        // The field names are listed in the order of field numbers 1 and 2.
        Object[] objArr = {"lensStudioEventBase_", "source_"};
        LensStudioEvent23 lensStudioEvent23DefaultInstance = LensStudioEvent23.DEFAULT_INSTANCE;
        return new RawMessageInfo(lensStudioEvent23DefaultInstance, "", objArr);
      }

      case 3:
        return new LensStudioEvent23();

      case 4:
        return new ModelFactory(23);

      case 5:
        return DEFAULT_INSTANCE;

      case 6: {
        // Double-checked locking on the volatile PARSER builds the parser once and shares it
        // across threads.
        MessageParser<LensStudioEvent23> parser = PARSER;
        if (parser == null) {
          synchronized (LensStudioEvent23.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                new MessageHolder<>(LensStudioEvent23.DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }

      default:
        // Any ordinal above 6 is rejected.
        throw new UnsupportedOperationException();
    }
  }


}
