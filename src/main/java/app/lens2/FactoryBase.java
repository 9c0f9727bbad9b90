/*
 * Abstract factory producing a UiElement handle and a LensId config.
 */
package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FactoryBase {

   public FactoryBase(DefaultConstructorMarker marker) {
   }

   public FactoryBase() {
   }

   public abstract UiElement createHandle();

   public abstract LensId createConfig();

}
