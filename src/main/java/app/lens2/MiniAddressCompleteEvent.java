package app.lens2;

import app.lens2.mg0;
import app.lens2.nj2;
import app.lens2.xu1;

public final class MiniAddressCompleteEvent extends nj2<MiniAddressCompleteEvent, ModelSpecFactory> {
  private static final MiniAddressCompleteEvent DEFAULT_INSTANCE;
  public static final int MINI_ADDRESS_COMPLETE_EVENT_FIELD_NUMBER = 1;
  private static volatile MessageParser<MiniAddressCompleteEvent> PARSER;
  private MiniServerEvent2 miniAddressCompleteEvent_;

  static {
    MiniAddressCompleteEvent miniAddressCompleteEventD = new MiniAddressCompleteEvent();
    DEFAULT_INSTANCE = miniAddressCompleteEventD;
    nj2.m(MiniAddressCompleteEvent.class, miniAddressCompleteEventD);
  }

  @Override
  public final Object f(com.belrorix.camerakit.internal.z4_2 operation, Object arg0, Object arg1) {
    switch (operation.ordinal()) {
        case 0:
            return (byte)1;

        case 1:
            return null;

        case 2:
            return new mg0(MiniAddressCompleteEvent.DEFAULT_INSTANCE, "", new Object[] {"miniAddressCompleteEvent_"});

        case 3:
            return new MiniAddressCompleteEvent();

        case 4:
            return new ModelSpecFactory(17);

        case 5:
            return MiniAddressCompleteEvent.DEFAULT_INSTANCE;

        case 6:
            MessageParser parser = MiniAddressCompleteEvent.PARSER;
            if(parser == null) {
                synchronized(MiniAddressCompleteEvent.class) {
                    parser = MiniAddressCompleteEvent.PARSER;
                    if(parser == null) {
                        parser = new xu1<>(MiniAddressCompleteEvent.DEFAULT_INSTANCE);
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
