package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class NullaryBase {

  public NullaryBase(DefaultConstructorMarker marker) {}

  public NullaryBase() {}
}
