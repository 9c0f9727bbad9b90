/*
 * Message class in the GeneratedMessageLite style with one nested server event at field 1.
 * dynamicMethod switches on the operation ordinal to return a fixed byte, null, schema info, a new
 * instance, a ModelSpecFactory builder, the default instance or a lazily created shared parser.
 */
package app.lens2;


public final class MiniAddressCompleteEvent extends GeneratedMessageLite<MiniAddressCompleteEvent, ModelSpecFactory> {
  private static final MiniAddressCompleteEvent DEFAULT_INSTANCE;
  public static final int MINI_ADDRESS_COMPLETE_EVENT_FIELD_NUMBER = 1;
  private static volatile MessageParser<MiniAddressCompleteEvent> PARSER;
  private MiniServerEvent2 miniAddressCompleteEvent_;

  static {
    // Created and registered once, during class initialization.
    MiniAddressCompleteEvent miniAddressCompleteEventD = new MiniAddressCompleteEvent();
    DEFAULT_INSTANCE = miniAddressCompleteEventD;
    GeneratedMessageLite.registerDefaultInstance(MiniAddressCompleteEvent.class, miniAddressCompleteEventD);
  }

  @Override
  public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke operation, Object arg0, Object arg1) {
    switch (operation.ordinal()) {
        case 0:
            return (byte)1;

        case 1:
            return null;

        case 2:
            // The schema names the single nested field; it must match miniAddressCompleteEvent_
            // exactly.
            return new RawMessageInfo(MiniAddressCompleteEvent.DEFAULT_INSTANCE, "", new Object[] {"miniAddressCompleteEvent_"});

        case 3:
            return new MiniAddressCompleteEvent();

        case 4:
            // The builder is a ModelSpecFactory constructed with 17, not from DEFAULT_INSTANCE.
            return new ModelSpecFactory(17);

        case 5:
            return MiniAddressCompleteEvent.DEFAULT_INSTANCE;

        case 6:
            // Double-checked under the class lock so concurrent callers end up sharing one parser.
            MessageParser parser = MiniAddressCompleteEvent.PARSER;
            if(parser == null) {
                synchronized(MiniAddressCompleteEvent.class) {
                    parser = MiniAddressCompleteEvent.PARSER;
                    if(parser == null) {
                        parser = new MessageHolder<>(MiniAddressCompleteEvent.DEFAULT_INSTANCE);
                        MiniAddressCompleteEvent.PARSER = parser;
                    }
                }
            }
            return parser;

        default:
            throw new UnsupportedOperationException();
    }
  }

  public static MiniAddressCompleteEvent getDefaultInstance() {
    return MiniAddressCompleteEvent.DEFAULT_INSTANCE;
  }
}
