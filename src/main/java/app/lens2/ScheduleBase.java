/*
 * Abstract base with two empty constructors, one taking Kotlin's DefaultConstructorMarker.
 */
package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ScheduleBase {

  public ScheduleBase(DefaultConstructorMarker marker) {}

  public ScheduleBase() {}
}
