/*
 * Pipes configuration values through a serialized relay. Inputs arrive through SwitchingConsumer2,
 * and outputs are the relay mapped by TabConfig.ALL, replayed so that late subscribers get the
 * latest value.
 */
package app.lens2;

import common.TabConfig;

public final class ConfigSource implements LensesProcessor {

  public final ValueConsumer<ModuleBase> lenses;
  public final Observable<LensBase> state;

  public ConfigSource() {
    Relay<ModuleBase> configRelay = new Relay<ModuleBase>().serialized();
    lenses = new SwitchingConsumer2(configRelay, 4);
    state = configRelay
        .map(TabConfig.ALL)
        .replay(1)
        .autoConnect();
  }

  @Override
  public ValueConsumer<ModuleBase> getInputs() {
    return lenses;
  }

  @Override
  public Observable<LensBase> getOutputs() {
    return state;
  }
}
