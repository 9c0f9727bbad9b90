/*
 * Message type holding an int appName_ and a String sessionId_, with one shared default instance
 * that is created and registered with GeneratedMessageLite when the class loads. dynamicMethod is
 * the single entry point for generic message operations: it chooses by the ordinal of the
 * requested operation and returns a byte flag, null, field metadata, a fresh instance, a
 * ByTypeSelector, the default instance, or the lazily built parser. Any other ordinal throws
 * UnsupportedOperationException.
 */
package app.lens2;

public final class AppSession extends GeneratedMessageLite<AppSession, ByTypeSelector> {
    public static final int APP_NAME_FIELD_NUMBER = 1;
    private static final AppSession DEFAULT_INSTANCE;
    private static volatile MessageParser<AppSession> PARSER = null;
    public static final int SESSION_ID_FIELD_NUMBER = 2;
    private int appName_;
    private String sessionId_ = "";

    static {
        AppSession appSession;
        DEFAULT_INSTANCE = appSession = new AppSession();
        GeneratedMessageLite.registerDefaultInstance(AppSession.class, appSession);
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg1, Object arg2) {
        switch(method.ordinal()) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // The names are listed in field-number order: appName_ is 1 and sessionId_ is 2.
                Object[] fieldNames = {"appName_", "sessionId_"};
                return new RawMessageInfo(AppSession.DEFAULT_INSTANCE, "", fieldNames);
            }
            case 3: {
                return new AppSession();
            }
            case 4: {
                return new ByTypeSelector(25);
            }
            case 5: {
                return AppSession.DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser parser;
                // Double-checked locking. The volatile read skips the lock once the parser exists,
                // and the second check inside the lock stops two racing threads from each creating
                // a parser.
                if((parser = AppSession.PARSER) == null) {
                    Class lock = AppSession.class;
                    synchronized(lock) {
                        if((parser = AppSession.PARSER) == null) {
                            parser = new MessageHolder<>(AppSession.DEFAULT_INSTANCE);
                            AppSession.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public static AppSession getDefaultInstance() {
        return AppSession.DEFAULT_INSTANCE;
    }
}
