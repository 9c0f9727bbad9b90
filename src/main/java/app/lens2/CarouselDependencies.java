package app.lens2;

import android.content.Context;

import ui.InflaterCallback;

public interface CarouselDependencies {
    Listener4 listener();

    Observable<LensBaseState> stateObservable();

    ExtensionCallback<Context, InflaterCallback> uiContextWrapper();

    NamedProject configuration();
}
