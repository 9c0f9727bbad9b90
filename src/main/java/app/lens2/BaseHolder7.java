/*
 * Stateless abstract base; both constructors do nothing and the marker argument is unused.
 */
package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseHolder7 {

   public BaseHolder7(DefaultConstructorMarker marker) {
   }

   public BaseHolder7() {
   }
}
