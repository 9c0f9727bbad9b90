// Missing from the first commit; ConfigWrapper's constructor takes it (as "base") and hands it to
// ReadOnlyBase. No line calls a member of it, so it has none.
package app.lens2;

public abstract class ExtensionCallbackBase {
}
