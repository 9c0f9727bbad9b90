/*
 * Abstract base offering a no-argument constructor and one taking AbstractOptions3.
 */
package app.lens2;

public abstract class AbstractConnection {
  public AbstractConnection(AbstractOptions3 abstractOptions3) {
  }

  public AbstractConnection() {
  }
}
