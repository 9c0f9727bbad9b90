/*
 * A message type with two fields: the nested bitmojiAppEventBase_ as field 1 and the long
 * searchInitializationTimeMs_ as field 2. The static block registers DEFAULT_INSTANCE with
 * GeneratedMessageLite. The runtime uses dynamicMethod to get the schema, new instances, a
 * ModelSpecFactory builder, the default instance and a lazily created parser.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class SearchInitializationMessage extends GeneratedMessageLite<SearchInitializationMessage, ModelSpecFactory> {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static final SearchInitializationMessage DEFAULT_INSTANCE = new SearchInitializationMessage();
    private static volatile MessageParser<SearchInitializationMessage> PARSER;
    public static final int SEARCH_INITIALIZATION_TIME_MS_FIELD_NUMBER = 2;
    private BitmojiAppEventBase bitmojiAppEventBase_;
    private long searchInitializationTimeMs_;

    static {
        GeneratedMessageLite.registerDefaultInstance(SearchInitializationMessage.class, DEFAULT_INSTANCE);
    }

    public SearchInitializationMessage() {
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Cases are chosen by MethodToInvoke ordinal, so each branch is tied to the order of that
        // enum's constants.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names are listed in field-number order, 1 then 2, next to the default
                // instance and info string.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_", "searchInitializationTimeMs_"});
            case 3:
                return new SearchInitializationMessage();
            case 4:
                return new ModelSpecFactory(14);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // This is double-checked locking on the volatile PARSER. The re-read under the
                // class lock ensures that only one MessageHolder is ever stored.
                MessageParser<SearchInitializationMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (SearchInitializationMessage.class) {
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

    public static SearchInitializationMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
