/*
 * Combines several ClassRegistry instances into one, asking them in array order.
 */
package app.lens2;

public class CompositeMessageInfoFactory implements ClassRegistry {

    public ClassRegistry[] factories;

    public CompositeMessageInfoFactory(ClassRegistry... factories) {
        this.factories = factories;
    }

    @Override
    public boolean isRegistered(Class<?> type) {
        for (ClassRegistry factory : factories) {
            if (factory.isRegistered(type)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public Marker14 getFactory(Class<?> type) {
        for (ClassRegistry factory : factories) {
            if (factory.isRegistered(type)) {
                // The first registry that reports the type wins; later registries are not
                // consulted even if they register it too.
                return factory.getFactory(type);
            }
        }
        // Reached when no registry claims the type, which includes the case of an empty array.
        throw new UnsupportedOperationException(type.getName().length() != 0 ? "No factory is available for message type: ".concat(type.getName()) : new String("No factory is available for message type: "));
    }
}
