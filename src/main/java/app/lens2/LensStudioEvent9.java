/*
 * Message class in the GeneratedMessageLite style holding one nested lens event base at field 1.
 * dynamicMethod switches on the operation ordinal to return a fixed byte, null, schema info, a new
 * instance, a ModelFactory builder, the default instance or a lazily created shared parser.
 */
package app.lens2;


public final class LensStudioEvent9 extends GeneratedMessageLite<LensStudioEvent9, ModelFactory> {
  private static final LensStudioEvent9 DEFAULT_INSTANCE;
  public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
  private static volatile MessageParser<LensStudioEvent9> PARSER;
  private LensEventMessage lensStudioEventBase_;

  static {
    // Created and registered once, during class initialization.
    LensStudioEvent9 lensStudioEvent9D = new LensStudioEvent9();
    DEFAULT_INSTANCE = lensStudioEvent9D;
    GeneratedMessageLite.registerDefaultInstance(LensStudioEvent9.class, lensStudioEvent9D);
  }

  @Override
  public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke operation, Object arg0, Object arg1) {
    switch (operation.ordinal()) {
        case 0:
            return (byte)1;

        case 1:
            return null;

        case 2:
            return new RawMessageInfo(LensStudioEvent9.DEFAULT_INSTANCE, "", new Object[] {"lensStudioEventBase_"});

        case 3:
            return new LensStudioEvent9();

        case 4:
            // The builder is a ModelFactory constructed with 9, not from the default instance.
            return new ModelFactory(9);

        case 5:
            return LensStudioEvent9.DEFAULT_INSTANCE;

        case 6:
            // Double-checked on the class lock; the volatile PARSER field publishes a single
            // parser to all threads.
            MessageParser parser = LensStudioEvent9.PARSER;
            if(parser == null) {
                synchronized(LensStudioEvent9.class) {
                    parser = LensStudioEvent9.PARSER;
                    if(parser == null) {
                        parser = new MessageHolder<>(LensStudioEvent9.DEFAULT_INSTANCE);
                        LensStudioEvent9.PARSER = parser;
                    }
                }
            }
            return parser;

        default:
            // Ordinals above 6 throw.
            throw new UnsupportedOperationException();
    }
  }

  public static LensStudioEvent9 getDefaultInstance() {
    return LensStudioEvent9.DEFAULT_INSTANCE;
  }
}
