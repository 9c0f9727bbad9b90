package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class FilterNode extends GeneratedMessageLite<FilterNode, MessageBuilder> {
    public static final int CHILDREN_FIELD_NUMBER = 2;
    public static final int OPERATOR_FIELD_NUMBER = 1;
    private static volatile MessageParser<FilterNode> PARSER = null;
    public static final int PREDICATE_OPERATOR_FIELD_NUMBER = 4;
    public static final int PROPERTY_FIELD_NUMBER = 3;
    public static final int VALUE_FIELD_NUMBER = 5;
    private static final FilterNode DEFAULT_INSTANCE;

    static {
        final FilterNode filterNode = new FilterNode();
        DEFAULT_INSTANCE = filterNode;
        GeneratedMessageLite.registerDefaultInstance(FilterNode.class, filterNode);
    }

    private SliceableList<FilterNode> children_;
    private int operator_;
    private int predicateOperator_;
    private int property_;
    private Value value_;

    public FilterNode() {
        this.children_ = (SliceableList<FilterNode>) (SliceableList) GrowableList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return new RawMessageInfo(FilterNode.DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u000c\u0002\u001b\u0003\u000c\u0004\u000c\u0005\u0009", new Object[] { "operator_", "children_", FilterNode.class, "property_", "predicateOperator_", "value_" });
            }
            case 3: {
                return new FilterNode();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return FilterNode.DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser modelParser = FilterNode.PARSER;
                if (modelParser == null) {
                    synchronized (FilterNode.class) {
                        modelParser = FilterNode.PARSER;
                        if (modelParser == null) {
                            modelParser = new MessageHolder<>(FilterNode.DEFAULT_INSTANCE);
                            FilterNode.PARSER = modelParser;
                        }
                    }
                }
                return modelParser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public static FilterNode getDefaultInstance() {
        return FilterNode.DEFAULT_INSTANCE;
    }
}
