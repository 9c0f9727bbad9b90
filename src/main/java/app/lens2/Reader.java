package app.lens2;

/**
 * A lens as the lens service describes it: its id, content, launch data, configuration and whether it is public.
 */
public final class Reader extends GeneratedMessageLite<Reader, IndexedDefaultHolder> {
    private static final Reader DEFAULT_INSTANCE;
    private static volatile MessageParser<Reader> PARSER;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int CONTENT_FIELD_NUMBER = 2;
    public static final int LAUNCH_DATA_FIELD_NUMBER = 3;
    public static final int CONFIGURATION_FIELD_NUMBER = 4;
    public static final int IS_PUBLIC_FIELD_NUMBER = 5;
    private String id_ = "";
    private LensMetadata2 content_;
    private String launchData_ = "";
    private ImmutableByteMap<String, String> configuration_ = ImmutableByteMap.EMPTY;
    private boolean isPublic_;

    public static Reader getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public String getId() {
        return this.id_;
    }

    public LensMetadata2 getContent() {
        return this.content_ == null ? LensMetadata2.getDefaultInstance() : this.content_;
    }

    public String getLaunchData() {
        return this.launchData_;
    }

    public java.util.Map<String, String> getConfiguration() {
        return java.util.Collections.unmodifiableMap(this.configuration_);
    }

    public boolean isPublic() {
        return this.isPublic_;
    }

    @Override
    public final Object dynamicMethod(final com.belrorix.camerakit.internal.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0001\u0000\u0000\u0001\u0208\u0002\u0009\u0003\u0208\u0004\u0032\u0005\u0007", new Object[]{"id_", "content_", "launchData_", "configuration_", DefaultStrings.defaultStringCoder, "isPublic_"});
            case 3:
                return new Reader();
            case 4:
                return new IndexedDefaultHolder(13);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<Reader> parser = PARSER;
                if (parser == null) {
                    synchronized (Reader.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Reader.class, DEFAULT_INSTANCE = new Reader());
    }
}
