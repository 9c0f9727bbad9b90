package app.lens2;

import common.TabConfig;

public final class ConfigSource implements LensesProcessor {

  public final ValueConsumer<ModuleBase> lenses;
  public final Observable<LensBase> state;

  public ConfigSource() {
    Relay configRelay = new ConfigBuilder<>().build();
    lenses = new SwitchingConsumer2<>(configRelay, 4);
    state = configRelay
        .select(TabConfig.ALL)
        .take(1)
        .toObservable();
  }

  @Override
  public ValueConsumer<ModuleBase> getLenses() {
    return lenses;
  }

  @Override
  public Observable<LensBase> getState() {
    return state;
  }
}
