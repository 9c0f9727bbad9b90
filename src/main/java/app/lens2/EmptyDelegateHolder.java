package app.lens2;

/**
 * Stateless BaseCarrier singleton that passes null to its superclass.
 */
public final class EmptyDelegateHolder
  extends BaseCarrier
{
  public static final EmptyDelegateHolder INSTANCE = new EmptyDelegateHolder();
  
  public EmptyDelegateHolder()
  {
    super(null);
  }
}
