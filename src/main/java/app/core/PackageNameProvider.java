package app.core;

import jf.Provider2;

/**
 * Supplies a constant package name; InstanceHolder keeps the shared instance.
 */
public final class PackageNameProvider implements Provider2 {
  @Override
  public Object get() {
    return "com.google.android.datatransport.events";
  }

  public static final class InstanceHolder {
    public static final PackageNameProvider INSTANCE = new PackageNameProvider();
  }
}
