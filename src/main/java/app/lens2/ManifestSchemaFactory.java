/*
 * Builds a composite lookup over two class registries. The first is the built-in message info
 * factory. The second is protobuf's descriptor factory if it can be loaded by reflection,
 * otherwise a fallback. It also reads from a message info's flags whether the message is proto2.
 */
package app.lens2;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

public final class ManifestSchemaFactory implements TagMarker {
    public static final ClassRegistry FALLBACK_FACTORY = new FallbackClassRegistry();
    public final ClassRegistry factory;

    public ManifestSchemaFactory() {
        ClassRegistry[] factories = new ClassRegistry[2];
        factories[0] = MessageInfoFactory.INSTANCE;
        ClassRegistry descriptorFactory;
        try {
            // Any Exception during the reflective lookup, including the class not being present,
            // falls back to FALLBACK_FACTORY, so that kind of failure does not escape
            // construction.
            descriptorFactory = (ClassRegistry) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                    .getDeclaredMethod("getInstance").invoke(null);
        } catch (Exception e) {
            descriptorFactory = FALLBACK_FACTORY;
        }
        factories[1] = descriptorFactory;
        CompositeMessageInfoFactory composite = new CompositeMessageInfoFactory(factories);
        Charset charset = MessageUtil.UTF_8;
        this.factory = composite;
    }

    public static boolean isProto2(Marker14 info) {
        boolean proto2;
        // Bit 0 of the flags decides: flags 5 gives true and 4 gives false. info must be a
        // RawMessageInfo or the cast throws.
        if ((((RawMessageInfo) info).flags & 1) == 1) {
            proto2 = true;
        } else {
            proto2 = false;
        }
        return proto2;
    }
}
