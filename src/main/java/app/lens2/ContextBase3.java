/*
 * Abstract base with two empty constructors, one taking Kotlin's DefaultConstructorMarker.
 */
package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ContextBase3 {

  public ContextBase3(DefaultConstructorMarker marker) {}

  public ContextBase3() {}
}
