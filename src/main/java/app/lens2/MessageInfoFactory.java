/*
 * Supplies message-info objects for any GeneratedMessageLite subclass by asking that class's
 * default instance through dynamicMethod; INSTANCE is a shared instance with no state.
 */
package app.lens2;

public class MessageInfoFactory implements ClassRegistry {
    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

    @Override
    public boolean isRegistered(Class<?> messageType) {
        return GeneratedMessageLite.class.isAssignableFrom(messageType);
    }

    @Override
    public Marker14 getFactory(Class<?> messageType) {
        // Other classes are rejected with IllegalArgumentException naming the class, before any
        // lookup.
        if (!GeneratedMessageLite.class.isAssignableFrom(messageType)) {
            String name = messageType.getName();
            throw new IllegalArgumentException(name.length() != 0 ? "Unsupported message type: ".concat(name) : new String("Unsupported message type: "));
        }
        try {
            return (Marker14) GeneratedMessageLite.getDefaultInstance(messageType.asSubclass(GeneratedMessageLite.class)).dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke.BUILD_MESSAGE_INFO, null, null);
        } catch (Exception e) {
            String name2 = messageType.getName();
            throw new RuntimeException(name2.length() != 0 ? "Unable to get message info for ".concat(name2) : new String("Unable to get message info for "), e);
        }
    }
}
