package app.lens2;

public abstract class ContextBase extends LensCallbackBase {
}
