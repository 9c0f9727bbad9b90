/*
 * Singleton no-argument function returning the default time zone ID, read on every call, so
 * changes to the default show up.
 */
package app.lens2;

import java.util.TimeZone;

public final class DefaultTimeZoneProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

   public static final DefaultTimeZoneProvider INSTANCE = new DefaultTimeZoneProvider();

   @Override
   public Object invoke() {
      return TimeZone.getDefault().getID();
   }

   public DefaultTimeZoneProvider() {
      super(0);
   }
}
