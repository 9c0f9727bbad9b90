/*
 * Abstract event base; both constructors ignore their input and store nothing.
 */
package app.lens2;

public abstract class LensEventBase2 {

  public LensEventBase2(AbstractOptions3 uf) {
  }

  public LensEventBase2() {
  }
}
