/*
 * Builder for event messages whose starting message is chosen by an integer kind: the constructor
 * turns the kind into a default message instance and passes it to the MessageBuilder3 parent. Most
 * kinds N from 2 to 29 map to LensStudioEventN.
 */
package app.lens2;


public final class ModelFactory extends MessageBuilder3<LensStudioEvent30, ModelFactory> {

    /**
     * For example, kind 15 starts from FirebaseAuthEvent and kind 20 from ErrorReport, while kind
     * 0, a negative kind or 30 falls through to the default.
     */
    public ModelFactory(int kind) {
        // The lookup is static because no instance method can be called before the super call
        // completes.
        super(defaultInstanceFor(kind));
    }

    // Default message instance for each builder kind; any other kind uses LensStudioEvent30.
    private static GeneratedMessageLite defaultInstanceFor(int kind) {
        switch (kind) {
            case 1:
                // Kind 1 is the only kind below 15 that does not use a LensStudioEvent type.
                return StoryIdMessage2.getDefaultInstance();
            case 2:
                return LensStudioEvent2.getDefaultInstance();
            case 3:
                return LensStudioEvent3.getDefaultInstance();
            case 4:
                return LensStudioEvent4.getDefaultInstance();
            case 5:
                return LensStudioEvent5.getDefaultInstance();
            case 6:
                return LensStudioEvent6.getDefaultInstance();
            case 7:
                return LensStudioEvent7.getDefaultInstance();
            case 8:
                return LensStudioEvent8.getDefaultInstance();
            case 9:
                return LensStudioEvent9.getDefaultInstance();
            case 10:
                return LensStudioEvent10.getDefaultInstance();
            case 11:
                return LensStudioEvent11.getDefaultInstance();
            case 12:
                return LensStudioEvent12.getDefaultInstance();
            case 13:
                return LensStudioEvent13.getDefaultInstance();
            case 14:
                return LensStudioEvent14.getDefaultInstance();
            case 15:
                return FirebaseAuthEvent.getDefaultInstance();
            case 16:
                return MiniServerEvent.getDefaultInstance();
            case 17:
                return StoryFailureEvent.getDefaultInstance();
            case 18:
                return LensStudioEvent18.getDefaultInstance();
            case 19:
                return LensStudioEvent19.defaultInstance();
            case 20:
                return ErrorReport.getDefaultInstance();
            case 21:
                return LensStudioEvent21.getDefaultInstance();
            case 22:
                return LensStudioEvent22.getDefaultInstance();
            case 23:
                return LensStudioEvent23.getDefaultInstance();
            case 24:
                return LensStudioEvent24.getDefaultInstance();
            case 25:
                return LensStudioEvent25.getDefaultInstance();
            case 26:
                return LensStudioEvent26.getDefaultInstance();
            case 27:
                return LensStudioEvent27.getDefaultInstance();
            case 28:
                return LensStudioEvent28.getDefaultInstance();
            case 29:
                return LensStudioEvent29.getDefaultInstance();
            // Out-of-range kinds do not fail; they build a LensStudioEvent30 message, the same as
            // the class's declared message type.
            default:
                return LensStudioEvent30.getDefaultInstance();
        }
    }
}
