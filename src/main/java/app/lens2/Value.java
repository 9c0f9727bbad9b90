package app.lens2;

public final class Value extends GeneratedMessageLite<Value, MessageBuilder> {
    public static final int ANY_VALUE_FIELD_NUMBER = 6;
    public static final int BOOL_VALUE_FIELD_NUMBER = 4;
    private static final Value DEFAULT_INSTANCE;
    public static final int FLOAT_VALUE_FIELD_NUMBER = 3;
    public static final int INT_PAIR_VALUE_FIELD_NUMBER = 8;
    public static final int INT_VALUE_FIELD_NUMBER = 1;
    public static final int LONG_VALUE_FIELD_NUMBER = 2;
    public static final int MAP_VALUE_FIELD_NUMBER = 7;
    private static volatile MessageParser<Value> PARSER = null;
    public static final int STRING_VALUE_FIELD_NUMBER = 5;
    private Object kind_;
    private int kindCase_ = 0;

    static {
        Value value = new Value();
        DEFAULT_INSTANCE = value;
        GeneratedMessageLite.registerDefaultInstance(Value.class, value);
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0008\u0001\u0000\u0001\u0008\u0008\u0000\u0000\u0000\u0001\u0037\u0000\u0002\u0035\u0000\u0003\u0034\u0000\u0004\u003a\u0000\u0005\u023b\u0000\u0006\u003c\u0000\u0007\u003c\u0000\u0008\u0035\u0000", new Object[]{"kind_", "kindCase_", AnyMessage.class, NestedValue.class});
            case 3:
                return new Value();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<Value> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (Value.class) {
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

    public static Value getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Value emptyValue() {
        return DEFAULT_INSTANCE;
    }

    public AnyMessage getAnyValue() {
        if (this.kindCase_ == 6) {
            return (AnyMessage) this.kind_;
        }
        return AnyMessage.getDefaultInstance();
    }

    public boolean getBoolValue() {
        if (this.kindCase_ == 4) {
            return ((Boolean) this.kind_).booleanValue();
        }
        return false;
    }

    public float getFloatValue() {
        if (this.kindCase_ == 3) {
            return ((Float) this.kind_).floatValue();
        }
        return 0.0f;
    }

    public int getIntValue() {
        if (this.kindCase_ == 1) {
            return ((Integer) this.kind_).intValue();
        }
        return 0;
    }

    public int getKindCase() {
        switch (this.kindCase_) {
            case 0:
                return 9;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            case 6:
                return 6;
            case 7:
                return 7;
            case 8:
                return 8;
            default:
                return 0;
        }
    }

    public long getLongValue() {
        if (this.kindCase_ == 2) {
            return ((Long) this.kind_).longValue();
        }
        return 0;
    }

    public String getStringValue() {
        if (this.kindCase_ == 5) {
            return (String) this.kind_;
        }
        return "";
    }
}
