/*
 * Message type holding three strings (a device token hash, a reason and a VoIP device token hash)
 * under field numbers 1 to 3, built on GeneratedMessageLite. A single default instance is created
 * and registered in the static block. dynamicMethod then returns the object the base class asks
 * for, chosen by the ordinal of its first argument: new instances, builders, message info, the
 * default instance or the shared parser.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class DeviceTokenReport extends
    GeneratedMessageLite<DeviceTokenReport, MessageBuilder> {
    private static final DeviceTokenReport DEFAULT_INSTANCE;
    public static final int DEVICE_TOKEN_HASH_FIELD_NUMBER = 1;
    public static final int REASON_FIELD_NUMBER = 2;
    public static final int VOIP_DEVICE_TOKEN_HASH_FIELD_NUMBER = 3;
    private static volatile MessageParser<DeviceTokenReport> PARSER;
    private String deviceTokenHash_ = "";
    private String reason_ = "";
    private String voipDeviceTokenHash_ = "";

    static {
        final DeviceTokenReport reps = new DeviceTokenReport();
        DEFAULT_INSTANCE = reps;
        GeneratedMessageLite.registerDefaultInstance(
            DeviceTokenReport.class, reps
        );
    }

    public static DeviceTokenReport getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(final MethodToInvoke rwc,
                                      final Object what,
                                      final Object arg) {
        // Ordinal 0 always returns byte 1 and ordinal 1 returns null; any ordinal outside 0 to 6
        // throws.
        switch (rwc.ordinal()) {
        default:
            throw new UnsupportedOperationException();
        case 0:
            return Byte.valueOf((byte) 1);
        case 1:
            return null;
        case 2:
            // Field names are listed in field-number order, matching the number constants above.
            final Object[] tcp1 = {
                "deviceTokenHash_", "reason_", "voipDeviceTokenHash_",
            };
            return new RawMessageInfo(DEFAULT_INSTANCE, "", tcp1);
        case 3:
            return new DeviceTokenReport();
        case 4:
            return new MessageBuilder(DEFAULT_INSTANCE);
        case 5:
            return DEFAULT_INSTANCE;
        case 6:
            // The parser is created lazily with double-checked locking: the volatile read skips
            // the lock once PARSER is set, and the second read inside the lock stops two threads
            // from each creating one.
            final MessageParser<DeviceTokenReport> vrp = PARSER;
            if (vrp == null) {
                synchronized (DeviceTokenReport.class) {
                    final MessageParser<DeviceTokenReport> vrp4 = PARSER;
                    return (vrp4 != null)
                        ? (MessageParser) vrp4
                        : (MessageParser) (PARSER =
                               new MessageHolder<>(DEFAULT_INSTANCE));
                }
            }
            return vrp;
        }
    }
}
