package app.lens2;

public final class MessageBuilder extends MessageBuilder3<DefaultEventMessage, MessageBuilder> {
    public MessageBuilder(int i) {
        super(defaultInstanceFor(i));
    }

    private static GeneratedMessageLite defaultInstanceFor(int i) {
        switch (i) {
            case 1:
                return EventMessage1.getDefaultInstance();
            case 2:
                return EventMessage2.getDefaultInstance();
            case 3:
                return EventMessage3.getDefaultInstance();
            case 4:
                return EventMessage4.getDefaultInstance();
            case 5:
                return EventMessage5.getDefaultInstance();
            case 6:
                return EventMessage6.getDefaultInstance();
            case 7:
                return LensStudioEvent33.getDefaultInstance();
            case 8:
                return EventMessage8.getDefaultInstance();
            case 9:
                return EventMessage9.getDefaultInstance();
            case 10:
                return EventMessage10.getDefaultInstance();
            case 11:
                return EventMessage11.getDefaultInstance();
            case 12:
                return EventMessage12.getDefaultInstance();
            case 13:
                return EventMessage13.getDefaultInstance();
            case 14:
                return EventMessage14.getDefaultInstance();
            case 15:
                return EventMessage15.getDefaultInstance();
            case 16:
                return EventMessage16.getDefaultInstance();
            case 17:
                return EventMessage17.getDefaultInstance();
            case 18:
                return EventMessage18.getDefaultInstance();
            default:
                return DefaultEventMessage.getDefaultInstance();
        }
    }
}
