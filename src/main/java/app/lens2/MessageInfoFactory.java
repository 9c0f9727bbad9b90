package app.lens2;

public class MessageInfoFactory implements ClassRegistry {
    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

    @Override
    public boolean isRegistered(Class<?> messageType) {
        return nj2.class.isAssignableFrom(messageType);
    }

    @Override
    public Marker14 getFactory(Class<?> messageType) {
        if (!nj2.class.isAssignableFrom(messageType)) {
            String name = messageType.getName();
            throw new IllegalArgumentException(name.length() != 0 ? "Unsupported message type: ".concat(name) : new String("Unsupported message type: "));
        }
        try {
            return (Marker14) nj2.h(messageType.asSubclass(nj2.class)).f(com.belrorix.camerakit.internal.z4_2.BUILD_MESSAGE_INFO, null, null);
        } catch (Exception e) {
            String name2 = messageType.getName();
            throw new RuntimeException(name2.length() != 0 ? "Unable to get message info for ".concat(name2) : new String("Unable to get message info for "), e);
        }
    }
}
