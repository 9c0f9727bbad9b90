/*
 * Provider that always returns the same fixed package-name string; InstanceHolder keeps one shared
 * instance.
 */
package app.core;

import javax.inject.Provider;

public final class PackageNameProvider implements Provider {
  @Override
  public Object get() {
    return "com.google.android.datatransport.events";
  }

  public static final class InstanceHolder {
    public static final PackageNameProvider INSTANCE = new PackageNameProvider();
  }
}
