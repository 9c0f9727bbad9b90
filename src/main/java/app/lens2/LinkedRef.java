/*
 * Value with an expiry time; its own atomic slot can hold another LinkedRef, so nodes can chain.
 */
package app.lens2;

import java.util.concurrent.atomic.AtomicReference;

public final class LinkedRef extends AtomicReference<LinkedRef> {
  public final Object value;
  public final long expiresAt;
  public LinkedRef(Object value, long expiresAt) {
    this.value = value;
    this.expiresAt = expiresAt;
  }
}
