/*
 * Stateless abstract base; both constructors, with or without options, do nothing.
 */
package app.lens2;

public abstract class BaseConfig {

  public BaseConfig(AbstractOptions3 o) {
  }

  public BaseConfig() { }
}
