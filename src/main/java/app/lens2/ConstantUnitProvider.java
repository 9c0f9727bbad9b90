/*
 * A zero-arity Kotlin Lambda that supplies kotlin.Unit through ValueSupplier4. It holds no state,
 * so one instance can be shared.
 */
package app.lens2;

public final class ConstantUnitProvider
  extends kotlin.jvm.internal.Lambda
  implements ValueSupplier4
{
  /**
   * Singleton whose getValue2 always returns kotlin.Unit.INSTANCE.
   */
  public static final ConstantUnitProvider INSTANCE = new ConstantUnitProvider();
  
  public ConstantUnitProvider()
  {
    // Arity zero matches getValue2 taking no arguments.
    super(0);
  }
  
  @Override
  public Object getValue2()
  {
    return kotlin.Unit.INSTANCE;
  }
}
