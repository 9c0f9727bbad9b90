package app.lens2;

import java.util.TimeZone;

public final class DefaultTimeZoneProvider extends RenderableLambda implements TaskSource {

   public static final DefaultTimeZoneProvider INSTANCE = new DefaultTimeZoneProvider();

   @Override
   public Object invoke() {
      return TimeZone.getDefault().getID();
   }

   public DefaultTimeZoneProvider() {
      super(0);
   }
}
