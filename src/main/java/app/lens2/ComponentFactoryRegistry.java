package app.lens2;

import java.util.Map;

/**
 * The lens core's component registry: one factory a component type, each called with the core
 * when the core's holder for that type is first read.
 */
public final class ComponentFactoryRegistry {
    public final Map<?, ?> factoriesByType;

    public ComponentFactoryRegistry(Map<?, ?> factoriesByType) {
        this.factoriesByType = factoriesByType;
    }

    public Object create(Class<?> type, LensCore lensCore) {
        ExtensionCallback factory = (ExtensionCallback) this.factoriesByType.get(type);
        if (factory == null) {
            throw new IllegalStateException("No component factory for " + type.getName());
        }
        return type.cast(factory.invoke(lensCore));
    }
}
