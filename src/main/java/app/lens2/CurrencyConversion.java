/*
 * Defines a message with three string fields, numbered 1 to 3, on top of GeneratedMessageLite.
 * dynamicMethod answers the base class's requests by ordinal. One default instance, created and
 * registered in the static initializer, backs the message info and the parser.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class CurrencyConversion extends
        GeneratedMessageLite<CurrencyConversion, TypeSelectingBuilder> {
    /**
     * Every field starts as an empty string rather than null.
     */
    public CurrencyConversion() {
        fromCurrency_ = "";
        toCurrency_ = "";
        conversionRate_ = "";
    }
    public static final int FROM_CURRENCY_FIELD_NUMBER = 1;
    private String fromCurrency_;

    public static final int TO_CURRENCY_FIELD_NUMBER = 2;
    private String toCurrency_;

    public static final int CONVERSION_RATE_FIELD_NUMBER = 3;
    private String conversionRate_;

    public static CurrencyConversion getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Ordinal 3 makes a new empty message, 4 a builder, 2 the field description, 5 the shared
        // default and 6 the parser. Ordinal 0 reports 1, 1 returns null, and any other ordinal
        // throws UnsupportedOperationException.
        switch (method.ordinal()) {
            case 3: {
                return new CurrencyConversion();
            }
            case 4: {
                return new TypeSelectingBuilder(9);
            }
            case 2: {
                Object[] objects = new Object[] {
                        "fromCurrency_",
                        "toCurrency_",
                        "conversionRate_",
                };
                String info =
                        "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser<CurrencyConversion> parser = PARSER;
                // PARSER is volatile and rechecked under the class lock, so concurrent first calls
                // create and publish at most one parser.
                if (parser == null) {
                    synchronized (CurrencyConversion.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<>(
                                    DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }


    private static final CurrencyConversion DEFAULT_INSTANCE;
    static {
        CurrencyConversion defaultInstance = new CurrencyConversion();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                CurrencyConversion.class, defaultInstance);
    }

    private static volatile MessageParser<CurrencyConversion> PARSER;
}
