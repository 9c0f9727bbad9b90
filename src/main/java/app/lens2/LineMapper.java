/*
 * A one-argument function object, shared as INSTANCE. It casts its argument to String, throws if
 * that is null, and returns the same string unchanged.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class LineMapper extends kotlin.jvm.internal.Lambda implements ExtensionCallback {
   public static final LineMapper INSTANCE = new LineMapper();

   public LineMapper() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      String line = (String)value;
      Intrinsics.checkNotNullParameter(line, "line");
      return line;
   }
}
