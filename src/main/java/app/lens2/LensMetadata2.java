package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class LensMetadata2 extends GeneratedMessageLite<LensMetadata2, Builder3> {
    public static final int ASSET_MANIFEST_FIELD_NUMBER = 5;
    private static final LensMetadata2 DEFAULT_INSTANCE;
    public static final int DEFAULT_HINT_ID_FIELD_NUMBER = 6;
    public static final int HINT_TRANSLATIONS_FIELD_NUMBER = 7;
    public static final int ICON_URL_BOLT_FIELD_NUMBER = 9;
    public static final int ICON_URL_FIELD_NUMBER = 3;
    public static final int LNS_SHA256_FIELD_NUMBER = 2;
    public static final int LNS_URL_BOLT_FIELD_NUMBER = 8;
    public static final int LNS_URL_FIELD_NUMBER = 1;
    private static volatile MessageParser<LensMetadata2> PARSER = null;
    public static final int PREVIEW_FIELD_NUMBER = 4;
    private SliceableList<RequestInfo> assetManifest_;
    private String defaultHintId_;
    private ImmutableByteMap<String, String> hintTranslations_;
    private String iconUrlBolt_;
    private String iconUrl_;
    private String lnsSha256_;
    private String lnsUrlBolt_;
    private String lnsUrl_;
    private ImageUrlMessage preview_;

    static {
        LensMetadata2 instance = new LensMetadata2();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(LensMetadata2.class, instance);
    }

    public LensMetadata2() {
        hintTranslations_ = ImmutableByteMap.EMPTY;
        lnsUrl_ = "";
        lnsSha256_ = "";
        iconUrl_ = "";
        assetManifest_ = (SliceableList<RequestInfo>) (SliceableList) GrowableList.EMPTY;
        defaultHintId_ = "";
        lnsUrlBolt_ = "";
        iconUrlBolt_ = "";
    }

    // Answers the message runtime's requests, selected by the ordinal of the requested operation.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0009\u0000\u0000\u0001\u0009\u0009\u0001\u0001\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0009\u0005\u001b\u0006\u0208\u0007\u0032\u0008\u0208\u0009\u0208", new Object[]{"lnsUrl_", "lnsSha256_", "iconUrl_", "preview_", "assetManifest_", RequestInfo.class, "defaultHintId_", "hintTranslations_", DefaultStrings.defaultStringCoder, "lnsUrlBolt_", "iconUrlBolt_"});
            case 3:
                return new LensMetadata2();
            case 4:
                return new Builder3(10);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    MessageParser<LensMetadata2> parser = PARSER;
                    if (parser == null) {
                        synchronized (LensMetadata2.class) {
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

    public static LensMetadata2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LensMetadata2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public List<RequestInfo> getAssetManifestList() {
        return this.assetManifest_;
    }

    public String getDefaultHintId() {
        return this.defaultHintId_;
    }

    public Map<String, String> getHintTranslations() {
        return Collections.unmodifiableMap(this.hintTranslations_);
    }

    public String getIconUrl() {
        return this.iconUrl_;
    }

    public String getLnsUrl() {
        return this.lnsUrl_;
    }

    public String getLnsSha256() {
        return this.lnsSha256_;
    }

    public String getLnsUrlBolt() {
        return this.lnsUrlBolt_;
    }

    public ImageUrlMessage getPreview() {
        ImageUrlMessage preview = this.preview_;
        return preview == null ? ImageUrlMessage.defaultInstance() : preview;
    }

    public boolean hasPreview() {
        return this.preview_ != null;
    }

}
