// Missing from the first commit; needed by DefaultLensesComponent, whose timeout tracker is a
// LifecyclePlugin(1) given the component and a timeout in milliseconds.
package app.lens2;

/**
 * The tree's ProviderFactory kind 1 (its get() builds the timer component from the component and the
 * timeout; the case is in ProviderFactoryCases) under the caller's name and with the caller's field
 * names, which get() hands to ProviderFactory's first and second before building. DefaultLensesComponent
 * also makes one of the appInBackground stream and the configuration persistence sync: ProviderFactory's
 * constructor of that form is in ProviderFactoryCases (kinds 4 and 20 share it), so that one waits.
 */
public class LifecyclePlugin extends ProviderFactory implements ResultHolder {
    public Object component;
    public Long timeoutMillis;

    public LifecyclePlugin(int kind) {
        super(kind);
    }

    @Override
    public Object get() {
        if (kind == 1) {
            first = component;
            second = timeoutMillis;
        }
        return super.get();
    }
}
