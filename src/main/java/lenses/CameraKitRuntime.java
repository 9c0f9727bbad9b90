// Missing from the first commit; needed by LensesComponentFactoryCases.kt, which records the
// application the camera component is built for and ties extension handles to the component's
// disposables.
package lenses;

import android.app.Application;

import app.lens2.CompositeDisposable;
import app.lens2.Disposable;

/** Process-wide state of the camera kit runtime. */
public final class CameraKitRuntime {
    /** The application the last camera component was built for; the last call wins. */
    public static volatile Application application;

    private CameraKitRuntime() {
    }

    /**
     * Adds {@code disposable} to {@code disposables}, so disposing the group disposes it too; if the
     * group is already disposed, it is disposed at once.
     */
    public static void disposeWith(Disposable disposable, CompositeDisposable disposables) {
        disposables.add(disposable);
    }
}
