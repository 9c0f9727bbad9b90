// Missing from the first commit; ConfigWrapper extends it and passes its base up. Nothing else uses
// it, so it only keeps that base.
package app.lens2;

public abstract class ReadOnlyBase {
    public final ExtensionCallbackBase base;

    public ReadOnlyBase(ExtensionCallbackBase base) {
        this.base = base;
    }
}
