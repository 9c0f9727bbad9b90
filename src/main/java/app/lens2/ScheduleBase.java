package app.lens2;

public abstract class ScheduleBase {

  public ScheduleBase(ConstructorMarker marker) {}

  public ScheduleBase() {}
}
