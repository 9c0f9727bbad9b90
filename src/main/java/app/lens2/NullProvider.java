/*
 * Singleton ServiceProvider that hands out no-op and empty parts. The dispatcher is NoopBuilder,
 * and each getClock call returns a fresh ConfigValueReader over EmptyPreferences. Every session is
 * EmptyPreferences, returned once the fallback policy is checked to be non-null.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class NullProvider implements ServiceProvider {
   public static final NullProvider INSTANCE = new NullProvider();

   @Override
   public ConfigEditor getDispatcher() {
      return NoopBuilder.INSTANCE;
   }

   @Override
   public ValueReader getClock() {
      return new ConfigValueReader.WithSource(EmptyPreferences.INSTANCE);
   }

   @Override
   public ObservableSettings createSession(ValueOptions fallbackPolicy) {
      Intrinsics.checkNotNullParameter(fallbackPolicy, "fallbackPolicy");
      return EmptyPreferences.INSTANCE;
   }
}
