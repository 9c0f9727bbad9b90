/*
 * Builder whose prototype is fixed at construction: the constructor turns an integer code into a
 * default message instance and hands it to MessageBuilder3. Although the declared message type is
 * LensEvent5, the instance passed up is one of 24 message types picked by code, or LensEvent5's
 * own default.
 */
package app.lens2;

public final class TypeSelectingBuilder extends MessageBuilder3<LensEvent5, TypeSelectingBuilder> {
    public TypeSelectingBuilder(int type) {
        // A static helper is used because a constructor may not run statements before super; its
        // result becomes the builder's starting message.
        super(defaultInstanceFor(type));
    }

    // One builder class serves several message types; the number picks the default instance it starts from.
    @SuppressWarnings("unchecked")
    private static <M> M defaultInstanceFor(int type) {
        // The mapped codes are 1, 3, 5 to 14, 16, 18 to 23 and 25 to 29. The cast to M is
        // unchecked and erased, so a type mismatch cannot fail here.
        switch (type) {
            case 1:
                return (M) BitmojiKitEvent2.defaultInstance();
            case 3:
                return (M) PhoneVerifyRequest.getDefaultInstance();
            case 5:
                return (M) LensStudioEvent28.getDefaultInstance();
            case 6:
                return (M) AuthEvent.getDefaultInstance();
            case 7:
                return (M) CameraErrorEvent.getDefaultInstance();
            case 8:
                return (M) BitmojiSourceEvent.getDefaultInstance();
            case 9:
                return (M) CurrencyConversion.getDefaultInstance();
            case 10:
                return (M) LensStudioEvent31.getDefaultInstance();
            case 11:
                return (M) LensStudioEvent14.getDefaultInstance();
            case 12:
                return (M) BitmojiAppEvent28.getDefaultInstance();
            case 13:
                return (M) StoryKeyMessage.getDefaultInstance();
            case 14:
                return (M) BitmojiAppEventBase.getDefaultInstance();
            case 16:
                return (M) AppEventMessage.getDefaultInstance();
            case 18:
                return (M) SpectaclesTransferMessage.getDefaultInstance();
            case 19:
                return (M) StudyInfo.getDefaultInstance();
            case 20:
                return (M) BitmojiAppEvent5.getDefaultInstance();
            case 21:
                return (M) ConfigMessage.getDefaultInstance();
            case 22:
                return (M) LensStudioEvent29.getDefaultInstance();
            case 23:
                return (M) FailReasonResponse.getDefaultInstance();
            case 25:
                return (M) StudyInfo3.getDefaultInstance();
            case 26:
                return (M) CategoryValueMessage.getDefaultInstance();
            case 27:
                return (M) LensStudioEvent25.getDefaultInstance();
            case 28:
                return (M) BitmojiAppEventMessage2.getDefaultInstance();
            case 29:
                return (M) ActionRequest.getDefaultInstance();
            // Any other code, such as 0, 2, 15, 24 or a negative, yields LensEvent5's default
            // instance rather than an error.
            default:
                return (M) LensEvent5.getDefaultInstance();
        }
    }
}
