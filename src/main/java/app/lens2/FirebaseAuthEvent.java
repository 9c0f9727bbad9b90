/*
 * Message type with a kit event base and an authentication flag, answering its framework hooks
 * through dynamicMethod. One default instance is created and registered when the class loads.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class FirebaseAuthEvent extends GeneratedMessageLite<FirebaseAuthEvent, ModelFactory> {
    private static final FirebaseAuthEvent DEFAULT_INSTANCE;
    /**
     * Field numbers 2 and 1 match the order of names given in the message info, kitEventBase_
     * first.
     */
    public static final int IS_FOR_FIREBASE_AUTHENTICATION_FIELD_NUMBER = 2;
    public static final int KIT_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser<FirebaseAuthEvent> PARSER;
    private boolean isForFirebaseAuthentication_;
    private KitEventBase kitEventBase_;

    static {
        FirebaseAuthEvent firebaseAuthEvent = new FirebaseAuthEvent();
        DEFAULT_INSTANCE = firebaseAuthEvent;
        GeneratedMessageLite.registerDefaultInstance(FirebaseAuthEvent.class, firebaseAuthEvent);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke messageType, Object arg0, Object arg1) {
        // Dispatches on the ordinal: 0 returns the byte 1, 1 returns null, 2 the field
        // description, 3 a fresh message, 4 a new ModelFactory, 5 the default instance and 6 the
        // parser; any other ordinal throws UnsupportedOperationException.
        switch (messageType.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"kitEventBase_", "isForFirebaseAuthentication_"});
            case 3:
                return new FirebaseAuthEvent();
            case 4:
                return new ModelFactory(15);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created lazily with double-checked locking; PARSER being volatile
                // lets the second read inside the lock see a parser another thread already stored,
                // so only one is kept.
                MessageParser<FirebaseAuthEvent> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (FirebaseAuthEvent.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static FirebaseAuthEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
