package app.lens2;

public final class ConstantUnitProvider
  extends RenderableLambda
  implements ValueSupplier4
{
  /**
   * Singleton whose getValue2 always returns DefaultValue.INSTANCE.
   */
  public static final ConstantUnitProvider INSTANCE = new ConstantUnitProvider();
  
  public ConstantUnitProvider()
  {
    super(0);
  }
  
  @Override
  public Object getValue2()
  {
    return DefaultValue.INSTANCE;
  }
}
