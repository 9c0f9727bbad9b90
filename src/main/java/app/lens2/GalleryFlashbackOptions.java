/*
 * Defines a message of eight fields on GeneratedMessageLite: four booleans, two strings and two
 * longs. The class registers one default instance when it loads. dynamicMethod then serves the
 * base class by ordinal, returning new instances, a MessageBuilder tied to the default instance,
 * the default itself, field-name metadata, or a parser that is created lazily and shared.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class GalleryFlashbackOptions
extends GeneratedMessageLite<GalleryFlashbackOptions, MessageBuilder> {
    public static final int GALLERY_COLLECTION_CATEGORY_FIELD_NUMBER = 5;
    public static final int GALLERY_COLLECTION_ID_FIELD_NUMBER = 6;
    public static final int ITEM_POS_FIELD_NUMBER = 7;
    private static final GalleryFlashbackOptions DEFAULT_INSTANCE;
    private static volatile MessageParser<GalleryFlashbackOptions> PARSER;
    public static final int STORY_COUNT_FIELD_NUMBER = 8;
    public static final int WITH_FLASHBACK_FIELD_NUMBER = 1;
    public static final int WITH_MONTHLY_REVIEW_FIELD_NUMBER = 3;
    public static final int WITH_SPECS_FIELD_NUMBER = 4;
    public static final int WITH_TRIP_FIELD_NUMBER = 2;
    private long itemPos_;
    /**
     * Strings start empty rather than null, so the default instance reports empty text for both.
     */
    private String galleryCollectionCategory_ = "";
    private String galleryCollectionId_ = "";
    private long storyCount_;
    private boolean withFlashback_;
    private boolean withMonthlyReview_;
    private boolean withSpecs_;
    private boolean withTrip_;

    static {
        GalleryFlashbackOptions galleryFlashbackOptions;
        DEFAULT_INSTANCE = galleryFlashbackOptions = new GalleryFlashbackOptions();
        GeneratedMessageLite.registerDefaultInstance(GalleryFlashbackOptions.class, galleryFlashbackOptions);
    }

    public static GalleryFlashbackOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object object, Object object2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // The names match the instance fields above and run in the ascending order of the
                // FIELD_NUMBER constants, 1 through 8; keep any new name in step with its number.
                Object[] objects = {"withFlashback_", "withTrip_", "withMonthlyReview_", "withSpecs_",
                        "galleryCollectionCategory_", "galleryCollectionId_", "itemPos_", "storyCount_"};
                GalleryFlashbackOptions defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            }
            case 3:
                return new GalleryFlashbackOptions();
            case 4:
                // The builder is handed the shared default instance, unlike case 3, which makes a
                // bare new message.
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = PARSER;
                // Uses double-checked locking on the class object, with PARSER volatile, so that
                // concurrent first calls build a single parser.
                if (parser == null) {
                    synchronized (GalleryFlashbackOptions.class) {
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
                // Ordinals above 6 are not handled.
                throw new UnsupportedOperationException();
        }
    }
}
