/*
 * Singleton fallback summary with the fixed id UNKNOWN, a name taken from RxUtilsKt.nameOf, and
 * false for both enabled and pinned.
 */
package app.lens2;

import app.support.RxUtilsKt;

public final class UnknownOption implements LensSummary {
   public static final UnknownOption INSTANCE = new UnknownOption();

   @Override
   public String getId() {
      return "UNKNOWN";
   }

   @Override
   public String getName() {
      return RxUtilsKt.nameOf(this);
   }

   @Override
   public boolean isEnabled() {
      // The result of isDisabled is discarded; this method returns false regardless.
      RxUtilsKt.isDisabled(this);
      return false;
   }

   @Override
   public boolean isPinned() {
      return false;
   }
}
