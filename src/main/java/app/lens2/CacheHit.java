/*
 * Wraps a ResolvableUri key. Equality and hashCode depend on the key alone. toString prints the
 * uri's label when it has one, otherwise the uri itself, followed by the key's cacheKey.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class CacheHit extends AbstractStateHolder {
   public final ResolvableUri key;

   public boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (!(other instanceof CacheHit)) {
         result = false;
      } else if (!Intrinsics.areEqual(this.key, ((CacheHit)other).key)) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   public int hashCode() {
      return this.key.hashCode();
   }

   public String toString() {
      StringBuilder builder = DnMessages.start("Cache.Hit(\n\turi=");
      AbstractConfig3 uri = this.key.uri;
      Labeled2 labeled;
      // Only a Labeled2 uri can supply a label; a non-Labeled2 uri, or a null label, falls back to
      // printing the uri object itself.
      if (uri instanceof Labeled2) {
         labeled = (Labeled2)uri;
      } else {
         labeled = null;
      }

      Object label;
      if (labeled == null) {
         label = null;
      } else {
         label = labeled.getLabel();
      }

      if (label == null) {
         label = this.key.uri;
      }

      builder.append(label);
      builder.append(", \n\tkey=");
      return DnMessages.appendWithSuffix(builder, this.key.cacheKey, "\n)");
   }

   public CacheHit(ResolvableUri key) {
      super(key);
      this.key = key;
   }
}
