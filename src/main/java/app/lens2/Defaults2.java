/*
 * Holds a shared singleton and one DefaultStartValue as the default.
 */
package app.lens2;

public final class Defaults2 {
   public static final Defaults2 INSTANCE = new Defaults2();
   public static final StartValueHolder DEFAULT_IMPL = new DefaultStartValue();

}
