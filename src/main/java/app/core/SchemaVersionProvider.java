package app.core;

import jf.Provider2;

/**
 * Supplies SchemaManager's schema version; InstanceHolder keeps the shared instance.
 */
public final class SchemaVersionProvider implements Provider2 {
  @Override
  public Object get() {
    return SchemaManager.SCHEMA_VERSION;
  }

  public static final class InstanceHolder {
    public static final SchemaVersionProvider INSTANCE = new SchemaVersionProvider();
  }
}
