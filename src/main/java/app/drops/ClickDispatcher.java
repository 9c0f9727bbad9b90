/*
 * Adapts a Kotlin one-argument function to a View click listener, passing the clicked view to it;
 * kind selects a branch, and each branch makes that call.
 */
package app.drops;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ClickDispatcher implements View.OnClickListener {
   public final int kind;
   public final Function1 listener;

   public ClickDispatcher(Function1 listener, int kind) {
      this.kind = kind;
      this.listener = listener;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0:
            this.listener.invoke(view);
            break;
         default:
            this.listener.invoke(view);
      }
   }
}
