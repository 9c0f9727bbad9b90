/*
 * Defines a lite protocol message pairing an int name_ (field 1) with a ValueMessage value_ (field
 * 2), answering framework requests through dynamicMethod. The shared DEFAULT_INSTANCE is
 * registered at class load and returned by getDefaultInstance and by case 5.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class NameValuePair extends GeneratedMessageLite<NameValuePair, Builder3> {
    public static final int NAME_FIELD_NUMBER = 1;
    private static final NameValuePair DEFAULT_INSTANCE = new NameValuePair();
    private static volatile MessageParser<NameValuePair> PARSER = null;
    public static final int VALUE_FIELD_NUMBER = 2;
    private int name_;
    private ValueMessage value_;

    public static NameValuePair getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object input, Object extra) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names are listed in field-number order, name_ then value_, so adding or
                // reordering fields means keeping this array in step with the number constants.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"name_", "value_"});
            case 3:
                return new NameValuePair();
            case 4:
                return new Builder3(24);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Only one parser is created: the volatile field is rechecked under the class lock
                // before it is assigned.
                MessageParser<NameValuePair> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (NameValuePair.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(NameValuePair.class, DEFAULT_INSTANCE);
    }
}
