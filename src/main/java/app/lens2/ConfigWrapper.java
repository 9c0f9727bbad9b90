/*
 * Passes an ExtensionCallbackBase straight to ReadOnlyBase and adds no behaviour of its own.
 */
package app.lens2;

public final class ConfigWrapper extends ReadOnlyBase {
    public ConfigWrapper(final ExtensionCallbackBase base) {
        super(base);
    }
}
