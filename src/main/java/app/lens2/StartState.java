/*
 * Singleton BaseSource2 reached through INSTANCE and printed as Start.
 */
package app.lens2;

public final class StartState extends BaseSource2 {

  public static final StartState INSTANCE;

  public StartState() {
    super(null);
  }

  static {
    INSTANCE = new StartState();
  }

  @Override
  public String toString() {
    return "Start";
  }
}
