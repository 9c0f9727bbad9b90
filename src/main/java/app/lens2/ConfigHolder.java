package app.lens2;

import app.lens2.uf4;

public abstract class ConfigHolder {
   public final CacheBase2 config = ItemId.DEFAULT;
   public final AbstractConfig3 scheduler = EmptyLensEvent.DEFAULT;

   public ConfigHolder(uf4 marker) {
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
