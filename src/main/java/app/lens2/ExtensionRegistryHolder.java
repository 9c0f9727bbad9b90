/*
 * Resolves one process-wide ExtensionRegistryHolder and caches it in the volatile instance field.
 * getInstance calls a static getEmptyRegistry method reflectively on the class that
 * ProtobufSupport names. If that class is absent or the call fails, it falls back to
 * EMPTY_REGISTRY.
 */
package app.lens2;

import java.util.Collections;

public class ExtensionRegistryHolder {
  public static volatile ExtensionRegistryHolder instance;

  public static final ExtensionRegistryHolder EMPTY_REGISTRY = new ExtensionRegistryHolder();

  public ExtensionRegistryHolder() {
    Collections.emptyMap();
  }

  public static ExtensionRegistryHolder getInstance() {
    ExtensionRegistryHolder result = instance;
    if (result == null) {
      synchronized (ExtensionRegistryHolder.class) {
        result = instance;
        // Re-reading under the class lock means concurrent first callers publish only one result.
        if (result == null) {
          // Uses the full registry when its class is present, else falls back to the empty one
          Class<?> extensionClass = ProtobufSupport.EXTENSION_REGISTRY_CLASS;
          if (extensionClass != null) {
            try {
              result = (ExtensionRegistryHolder) extensionClass.getDeclaredMethod("getEmptyRegistry").invoke(null);
            } catch (Exception exception) {
              result = null;
            }
          } else {
            result = null;
          }
          if (result == null) {
            result = EMPTY_REGISTRY;
          }
          instance = result;
        }
      }
    }
    return result;
  }
}
