package app.lens2;

/**
 * Shared singleton SealedState, built with a null constructor argument.
 */
public final class EmptySealedState extends SealedState {
  public static final EmptySealedState INSTANCE = new EmptySealedState();

  public EmptySealedState() {
    super(null);
  }
}
