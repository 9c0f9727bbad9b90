package app.drops;

import android.view.View;

import sf.l_2;

public final class ClickDispatcher implements View.OnClickListener {
   public final int kind;
   public final l_2 listener;

   public ClickDispatcher(l_2 listener, int kind) {
      this.kind = kind;
      this.listener = listener;
   }

   @Override
   public final void onClick(View view) {
      // Both branches call the same listener, so kind does not change behaviour.
      switch (this.kind) {
         case 0:
            this.listener.a(view);
            break;
         default:
            this.listener.a(view);
      }
   }
}
