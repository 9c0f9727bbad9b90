/*
 * Abstract base class with two empty constructors, one of which takes a Kotlin constructor marker.
 */
package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AbstractBase4 {
   public AbstractBase4(DefaultConstructorMarker marker) {
   }

   public AbstractBase4() {
   }
}
