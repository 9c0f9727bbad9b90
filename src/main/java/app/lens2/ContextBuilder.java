/*
 * Copy-on-write builder for NodeAttributes. putValue collects overrides in an identity map,
 * created on first use, so keys match by reference. build copies in each base entry whose key was
 * not overridden, makes the result the new base and clears the overrides. With no puts, build
 * returns the original base untouched.
 */
package app.lens2;

import java.util.IdentityHashMap;
import java.util.Map;

public final class ContextBuilder {
  public NodeAttributes base;

  public Map<Tagged7<?>, Object> overrides;

  public ContextBuilder(NodeAttributes base) {
    this.base = base;
  }

  public <T> ContextBuilder putValue(Tagged7<T> key, T value) {
    if (overrides == null) {
      overrides = new IdentityHashMap<Tagged7<?>, Object>(1);
    }
    overrides.put(key, value);
    return this;
  }

  public NodeAttributes build() {
    if (overrides != null) {
      for (Map.Entry<Tagged7<?>, Object> entry : base.attributes.entrySet()) {
        if (!overrides.containsKey(entry.getKey())) {
          overrides.put(entry.getKey(), entry.getValue());
        }
      }
      base = new NodeAttributes(overrides);
      overrides = null;
    }
    return base;
  }
}
