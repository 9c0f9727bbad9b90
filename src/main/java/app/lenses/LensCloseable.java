// Missing from the first commit; needed by app.lens2.DefaultLensPrefetcher, whose loadLens hands it
// back to the caller: closing it stops the lens's load state reports.
package app.lenses;

import app.lens2.Disposable;
import com.belrorix.camerakit.lenses.LensesComponent;
import java.io.Closeable;

/** Closing stops the reports of one lens's load state (disposes their subscription). */
public final class LensCloseable implements Closeable {
    public final LensesComponent.LensData lens;
    public final Disposable disposable;

    public LensCloseable(LensesComponent.LensData lens, Disposable disposable) {
        this.lens = lens;
        this.disposable = disposable;
    }

    @Override
    public void close() {
        this.disposable.dispose();
    }
}
