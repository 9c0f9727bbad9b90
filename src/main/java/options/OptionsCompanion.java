// Missing from the first commit; needed by app.lens2.DefaultLensesComponent, which reads
// ProcessingOptions.COMPANION into one: the companion object, the tree's DefaultExecutorFactory of
// mode 23 (TrackingConfiguration.DEFAULT_LIMITER is TrackingConfiguration's).
package options;

import threading.DefaultExecutorFactory;

/** DefaultExecutorFactory's mode 23, the companion. No member of it is called. */
public class OptionsCompanion extends DefaultExecutorFactory {

    public OptionsCompanion() {
        super(23);
    }
}
