package app.lens2;

/**
 * Stateless CarouselEvent singleton that passes null to its superclass.
 */
public final class EmptyStateHolder4
  extends CarouselEvent
{
  public static final EmptyStateHolder4 INSTANCE = new EmptyStateHolder4();
  
  public EmptyStateHolder4()
  {
    super(null);
  }
}
