/*
 * Toggleable backed by one mutable flag that starts enabled, with no synchronization.
 */
package app.lens2;

import ui.Toggleable;

public final class EnabledToggle2 implements Toggleable {

   public boolean enabled = true;

   @Override
   public boolean isEnabled() {
      return enabled;
   }

   @Override
   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }
}
