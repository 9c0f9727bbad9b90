package app.lens2;

import android.content.Context;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

/**
 * Supplies a carousel with its listener, a stream of LensBaseState, a
 * Context-to-AsyncLayoutInflater wrapper and a NamedProject configuration.
 */
public interface CarouselDependencies {
    Listener4 listener();

    Observable<LensBaseState> stateObservable();

    ExtensionCallback<Context, AsyncLayoutInflater> uiContextWrapper();

    NamedProject configuration();
}
