/*
 * Message class built on GeneratedMessageLite that holds a location id and a local timestamp, both
 * as strings. dynamicMethod answers generic operations by ordinal, and a static block registers
 * the shared default instance at class initialisation. parseFrom decodes bytes against that
 * default. Both static accessors return that same default object.
 */
package app.lens2;

public final class LocationTimestamp extends GeneratedMessageLite<LocationTimestamp, ByTypeSelector>
{
    /**
     * locationId_ is field 1 and localTimestamp_ is field 2, which is why locationId_ comes first
     * in the info array.
     */
    public static final int LOCALTIMESTAMP_FIELD_NUMBER = 2;
    public static final int LOCATIONID_FIELD_NUMBER = 1;
    private static volatile MessageParser<LocationTimestamp> PARSER;
    private static final LocationTimestamp DEFAULT_INSTANCE = new LocationTimestamp();
    // Field names are looked up by name through the message info.
    private String locationId_ = "";
    private String localTimestamp_ = "";

    static
    {
        // Registration happens once, when the class initialises, so the default is registered
        // before parseFrom can use it.
        GeneratedMessageLite.registerDefaultInstance(LocationTimestamp.class, DEFAULT_INSTANCE);
    }

    // Dispatches on the ordinal of the requested operation.
    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg0, Object arg1)
    {
        // By ordinal: 0 returns the byte 1; 1 returns null; 2 builds field info; 3 a new empty
        // message; 4 a ByTypeSelector builder; 5 the default; 6 the parser. Anything else throws
        // UnsupportedOperationException.
        switch (method.ordinal())
        {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
            {
                // These must match the private field names exactly, since fields are found by
                // these names.
                Object[] objects = {"locationId_", "localTimestamp_"};
                LocationTimestamp defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            }
            case 3:
                return new LocationTimestamp();
            case 4:
                return new ByTypeSelector(29);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
            {
                // The volatile field is checked again inside the lock, so two threads asking at
                // once still end up with a single parser.
                MessageParser parser = PARSER;
                if (parser == null)
                {
                    synchronized (LocationTimestamp.class)
                    {
                        parser = PARSER;
                        if (parser == null)
                        {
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

    /**
     * Decodes with the default instance as the prototype. Malformed bytes surface as
     * ProtocolParseException instead of a partly filled message.
     */
    public static LocationTimestamp parseFrom(
            byte[] data)
            throws com.belrorix.camerakit.internal.ProtocolParseException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * Both accessors return the same shared object, so results from either compare equal with ==.
     */
    public static LocationTimestamp getEmptyLocation() {
        return DEFAULT_INSTANCE;
    }

    public static LocationTimestamp getDefaultLocation() {
        return DEFAULT_INSTANCE;
    }
}
