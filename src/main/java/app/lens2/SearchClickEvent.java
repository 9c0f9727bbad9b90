/*
 * Protocol-buffer lite message for a search click, carrying user, session, query, section, item,
 * property and correspondent fields. Each string field starts empty and each position starts at
 * zero. The static block builds the single default instance and registers it with
 * GeneratedMessageLite. dynamicMethod answers runtime requests by operation ordinal with that
 * instance, a fresh instance, a builder, field metadata or a shared parser that is created lazily.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class SearchClickEvent extends GeneratedMessageLite<SearchClickEvent, MessageBuilder> {
    private static final SearchClickEvent DEFAULT_INSTANCE;
    /**
     * The field numbers run from 1 to 9 and then jump to 14; no field here uses numbers 10 to 13.
     */
    public static final int CORRESPONDENT_GUID_FIELD_NUMBER = 14;
    public static final int CORRESPONDENT_ID_FIELD_NUMBER = 9;
    public static final int ITEM_ID_FIELD_NUMBER = 6;
    public static final int ITEM_POSITION_FIELD_NUMBER = 7;
    private static volatile MessageParser<SearchClickEvent> PARSER = null;
    public static final int PROPERTIES_FIELD_NUMBER = 8;
    public static final int QUERY_ID_FIELD_NUMBER = 3;
    public static final int SEARCH_SESSION_ID_FIELD_NUMBER = 2;
    public static final int SECTION_NAME_FIELD_NUMBER = 4;
    public static final int SECTION_POSITION_FIELD_NUMBER = 5;
    public static final int USER_ID_FIELD_NUMBER = 1;
    private String correspondentGuid_ = "";
    private String correspondentId_ = "";
    private String itemId_ = "";
    /**
     * Both position fields are longs, so a position beyond the int range is kept without
     * truncation.
     */
    private long itemPosition_;
    private String properties_ = "";
    private String queryId_ = "";
    private String searchSessionId_ = "";
    private long sectionPosition_;
    private String sectionName_ = "";
    private String userId_ = "";

    static {
        SearchClickEvent searchClickEvent = new SearchClickEvent();
        DEFAULT_INSTANCE = searchClickEvent;
        GeneratedMessageLite.registerDefaultInstance(SearchClickEvent.class, searchClickEvent);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke operation, Object obj, Object obj2) {
        // Ordinal 0 yields byte 1, 1 yields null, 2 yields metadata, 3 a new empty message, 4 a
        // builder over the default instance, 5 the default instance and 6 the parser.
        switch (operation.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The names are listed in field-number order, userId for field 1 through
                // correspondentGuid for field 14, matching the constants above.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"userId_", "searchSessionId_", "queryId_", "sectionName_", "sectionPosition_", "itemId_", "itemPosition_", "properties_", "correspondentId_", "correspondentGuid_"});
            case 3:
                return new SearchClickEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<SearchClickEvent> messageParser = PARSER;
                // Double-checked locking: PARSER is volatile and is read again under the class
                // lock, so concurrent first callers share one MessageHolder.
                if (messageParser == null) {
                    synchronized (SearchClickEvent.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            // Ordinals past 6 are unsupported and throw.
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static SearchClickEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
