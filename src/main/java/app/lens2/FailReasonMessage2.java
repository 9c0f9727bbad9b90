/*
 * A lite protocol-buffer message with one string field, failReason_, at field number 1; the
 * runtime drives it through dynamicMethod, which hands out its schema, new instances, builders,
 * the shared default instance and a lazily made parser.
 */
package app.lens2;

public final class FailReasonMessage2 extends GeneratedMessageLite<FailReasonMessage2, MessageBuilder> {
    public static final int FAIL_REASON_FIELD_NUMBER = 1;
    private static final FailReasonMessage2 DEFAULT_INSTANCE;
    private static volatile MessageParser<FailReasonMessage2> PARSER;
    private String failReason_ = "";

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg0, Object arg1) {
        // Each ordinal names one runtime request, and any ordinal outside 0 to 6 throws
        // UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 1: {
                return null;
            }
            case 2: {
                // field names are looked up reflectively
                Object[] objects = new Object[]{"failReason_"};
                // This entry must name failReason_ exactly, so renaming that field breaks parsing
                // unless the entry is changed with it.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new FailReasonMessage2();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // The volatile PARSER is read into a local and read again under the class lock, so
                // concurrent first calls create only one parser.
                MessageParser<FailReasonMessage2> p = PARSER;
                if (p == null) {
                    synchronized (FailReasonMessage2.class) {
                        p = PARSER;
                        if (p == null) {
                            p = (PARSER = new MessageHolder<>(DEFAULT_INSTANCE));
                        }
                    }
                }
                return p;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        // The shared default is created and registered once, when the class loads, and cases 2, 4,
        // 5 and 6 all reuse it.
        DEFAULT_INSTANCE = new FailReasonMessage2();
        registerDefaultInstance(FailReasonMessage2.class, DEFAULT_INSTANCE);
    }

    public static FailReasonMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
