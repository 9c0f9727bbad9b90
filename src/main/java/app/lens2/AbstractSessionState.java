package app.lens2;

public abstract class AbstractSessionState extends StateComponent<StateInput, StateOutput, AbstractSessionState> {
   public LayoutConfiguration3 rateLimiter = new LayoutConfiguration3(false, 3);
}
