/*
 * A two-argument lambda that casts its first argument to Class and checks it is non-null, then
 * returns the Boolean second argument unchanged. For example, apply(String.class, true) returns
 * true, and a null flag fails on unboxing.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class BooleanSelector extends kotlin.jvm.internal.Lambda implements BinaryFunction {
   public static final BooleanSelector INSTANCE;

   static {
      INSTANCE = new BooleanSelector();
   }

   public BooleanSelector() {
      super(2);
   }

   @Override
   public Object apply(Object type, Object flag) {
      Class typeClass = (Class)type;
      boolean flagValue = (Boolean)flag;
      Intrinsics.checkNotNull(typeClass, "$noName_0");
      return flagValue;
   }
}
