/*
 * Protocol Buffers lite message with six fields: group count, snap count, collection category,
 * activation and expiration times, and collection id. The lite runtime drives it through
 * dynamicMethod, passing an ordinal. Ordinal 2 returns field metadata, 3 a new empty message, 4 a
 * builder, 5 the shared default instance and 6 a lazily created parser. The default instance is
 * created and registered at class load, so every path that returns it finds it ready.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class GalleryCollectionStats extends GeneratedMessageLite<GalleryCollectionStats, MessageBuilder>
{
    /**
     * Field-number constants run 1 to 6 in the order group count, snap count, category,
     * activation, expiration, id.
     */
    public static final int ACTIVATION_TIME_UTC_FIELD_NUMBER = 4;
    public static final int EXPIRATION_TIME_UTC_FIELD_NUMBER = 5;
    public static final int GALLERY_COLLECTION_CATEGORY_FIELD_NUMBER = 3;
    public static final int GALLERY_COLLECTION_ID_FIELD_NUMBER = 6;
    public static final int GROUP_COUNT_FIELD_NUMBER = 1;
    public static final int SNAP_COUNT_FIELD_NUMBER = 2;
    private static final GalleryCollectionStats DEFAULT_INSTANCE;
    /**
     * Volatile so a parser published by one thread is fully visible to others reading it without
     * the lock.
     */
    private static volatile MessageParser<GalleryCollectionStats> PARSER;
    private long activationTimeUtc_;
    private long expirationTimeUtc_;
    private String galleryCollectionCategory_;
    private String galleryCollectionId_;
    private long groupCount_;
    private long snapCount_;
    
    static {
        // DEFAULT_INSTANCE is assigned inside the call, so it is registered before any message of
        // this type can be parsed.
        GeneratedMessageLite.registerDefaultInstance(GalleryCollectionStats.class, DEFAULT_INSTANCE = new GalleryCollectionStats());
    }
    
    public GalleryCollectionStats() {
        // String fields start as empty strings, so they are never null on a new instance; numeric
        // fields start at 0.
        this.galleryCollectionCategory_ = "";
        this.galleryCollectionId_ = "";
    }
    
    public static GalleryCollectionStats getDefaultInstance() {
        return GalleryCollectionStats.DEFAULT_INSTANCE;
    }

	@Override
	public final Object dynamicMethod(MethodToInvoke arg0, Object arg1, Object arg2) {
		switch (arg0.ordinal()) {
            case 2: {
                // Names are listed in field-number order 1 to 6, matching the constants above.
                final Object[] array = { "groupCount_", "snapCount_", "galleryCollectionCategory_", "activationTimeUtc_", "expirationTimeUtc_", "galleryCollectionId_" };
                final GalleryCollectionStats default_INSTANCE = GalleryCollectionStats.DEFAULT_INSTANCE;
                return new RawMessageInfo(default_INSTANCE, "", array);
            }
            case 3: {
                return new GalleryCollectionStats();
            }
            case 1: {
                return null;
            }
            case 0: {
                // Ordinal 0 answers with the byte 1 and ordinal 1 returns null, so no
                // initialization state is kept per instance.
                return (byte)1;
            }
            case 6: {
                final MessageParser<GalleryCollectionStats> parser = GalleryCollectionStats.PARSER;
                MessageParser<GalleryCollectionStats> parser2;
                // The first read skips the lock; the second read under the class lock means two
                // racing threads create only one parser.
                if ((parser2 = parser) == null) {
                    synchronized (GalleryCollectionStats.class) {
                        final MessageParser<GalleryCollectionStats> parser3 = GalleryCollectionStats.PARSER;
                        if ((parser2 = parser3) == null) {
                            parser2 = (GalleryCollectionStats.PARSER = new MessageHolder<GalleryCollectionStats>(GalleryCollectionStats.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser2;
            }
            case 5: {
                return GalleryCollectionStats.DEFAULT_INSTANCE;
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            default: {
                // Any ordinal outside 0 to 6 throws UnsupportedOperationException.
                throw new UnsupportedOperationException();
            }
        }
	}
}
