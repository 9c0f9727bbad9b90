/*
 * Provider returning SchemaManager.SCHEMA_VERSION on each get call; InstanceHolder keeps one
 * shared instance.
 */
package app.core;

import javax.inject.Provider;

public final class SchemaVersionProvider implements Provider {
  @Override
  public Object get() {
    return SchemaManager.SCHEMA_VERSION;
  }

  public static final class InstanceHolder {
    public static final SchemaVersionProvider INSTANCE = new SchemaVersionProvider();
  }
}
