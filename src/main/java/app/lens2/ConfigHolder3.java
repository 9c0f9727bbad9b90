/*
 * Holds a single volatile static reference to the ExtensionRegistryHolder instance, so every
 * thread sees the latest assignment.
 */
package app.lens2;

public abstract class ConfigHolder3 {
  public static volatile ExtensionRegistryHolder config = ExtensionRegistryHolder.getInstance();
}
