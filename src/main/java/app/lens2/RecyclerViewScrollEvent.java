/*
 * Immutable value for one scroll of a RecyclerView by dx and dy, compared and hashed over all
 * three fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import app.support.DnMessages;

public final class RecyclerViewScrollEvent {
   public final RecyclerView view;
   public final int dx;
   public final int dy;

   public RecyclerViewScrollEvent(RecyclerView view, int dx, int dy) {
      this.view = view;
      this.dx = dx;
      this.dy = dy;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof RecyclerViewScrollEvent) {
            RecyclerViewScrollEvent event = (RecyclerViewScrollEvent) other;
            // areEqual lets two events with null views compare equal when their offsets match.
            if (!Intrinsics.areEqual(this.view, event.view) || this.dx != event.dx || this.dy != event.dy) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      RecyclerView view = this.view;
      int viewHash;
      if (view != null) {
         viewHash = view.hashCode();
      } else {
         viewHash = 0;
      }

      // A null view hashes as 0, so with dx 2 and dy 3 the result is (0 * 31 + 2) * 31 + 3 = 65.
      return (viewHash * 31 + this.dx) * 31 + this.dy;
   }

   @Override
   public String toString() {
      return DnMessages.appendAndBuild(
            DnMessages.create("RecyclerViewScrollEvent(view=").append(this.view).append("").append(this.dx).append(""),
            this.dy, ')');
   }
}
