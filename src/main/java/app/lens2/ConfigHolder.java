/*
 * An abstract base whose instances expose two fixed singletons: UnknownState.INSTANCE as config
 * and EmptyLensEvent.INSTANCE as scheduler. Each is returned by an overridable getter.
 */
package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;


public abstract class ConfigHolder {
   public final CacheBase2 config = UnknownState.INSTANCE;
   public final AbstractConfig3 scheduler = EmptyLensEvent.INSTANCE;

   public ConfigHolder(DefaultConstructorMarker marker) {
   }

   public ConfigHolder() {
   }

   public CacheBase2 getConfig() {
      return this.config;
   }

   public AbstractConfig3 getScheduler() {
      return this.scheduler;
   }
}
