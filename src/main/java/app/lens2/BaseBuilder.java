/*
 * Stateless abstract base; both constructors do nothing and the marker argument is unused.
 */
package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseBuilder {

   public BaseBuilder(DefaultConstructorMarker marker) {
   }

   public BaseBuilder() {
   }
}
