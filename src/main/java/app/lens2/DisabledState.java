/*
 * Shared BaseFlagged value constructed with false and null, exposed as the static instance.
 */
package app.lens2;

import org.jetbrains.annotations.NotNull;

public final class DisabledState extends BaseFlagged {
   @NotNull
   public static final DisabledState instance = new DisabledState();

   public DisabledState() {
      super(false, null);
   }
}
