/*
 * Singleton supplier whose getValue2 returns a new UUID string from UuidUtils.randomUuid on every
 * call, checked non-null first.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class UuidGenerator extends kotlin.jvm.internal.Lambda implements ValueSupplier4 {
  public static final UuidGenerator INSTANCE = new UuidGenerator();

  public UuidGenerator() {
    super(0);
  }

  @Override
  public Object getValue2() {
    String value = UuidUtils.randomUuid().toString();
    Intrinsics.checkNotNullExpressionValue(value, "nonCryptoRandomUUID().toString()");
    return value;
  }
}
