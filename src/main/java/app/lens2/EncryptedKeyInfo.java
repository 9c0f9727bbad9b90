package app.lens2;

public final class EncryptedKeyInfo extends
        GeneratedMessageLite<EncryptedKeyInfo, MessageBuilder> {

    public static final int KEY_FIELD_NUMBER = 1;
    public static final int IV_STORE_FIELD_NUMBER = 2;
    public static final int IS_KEY_SERVER_ENCRYPTED_FIELD_NUMBER = 3;
    public static final int IS_KEY_E2E_ENCRYPTED_FIELD_NUMBER = 4;
    public static final int ENCRYPTION_SCHEME_FIELD_NUMBER = 5;

    private static final EncryptedKeyInfo DEFAULT_INSTANCE;

    static {
        EncryptedKeyInfo defaultInstance = new EncryptedKeyInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EncryptedKeyInfo.class, defaultInstance);
    }

    public static EncryptedKeyInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile MessageParser<EncryptedKeyInfo> PARSER;

    private ByteString key_ = ByteString.EMPTY;

    private ImmutableByteMap<String, ByteString> ivStore_ = ImmutableByteMap.EMPTY;

    private boolean isKeyServerEncrypted_;

    private boolean isKeyE2EEncrypted_;

    private int encryptionScheme_;

    @Override
    public final Object dynamicMethod(
            com.belrorix.camerakit.internal.MethodToInvoke methodToInvoke,
            Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = new Object[]{
                        "key_",
                        "ivStore_",
                        PairTypes.DEFAULT_PAIR,
                        "isKeyServerEncrypted_",
                        "isKeyE2EEncrypted_",
                        "encryptionScheme_",
                };
                String info = "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0001\u0000\u0000\u0001\n\u0002\u0032\u0003\u0007\u0004\u0007\u0005\u000c";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new EncryptedKeyInfo();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser parser;
                parser = PARSER;
                if (parser == null) {
                    synchronized (EncryptedKeyInfo.class) {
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
}
