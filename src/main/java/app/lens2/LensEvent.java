package app.lens2;

public abstract class LensEvent extends EventBase {
}
