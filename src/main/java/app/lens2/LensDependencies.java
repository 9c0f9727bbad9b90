package app.lens2;

import android.content.Context;

import ui.ViewHandle;

public interface LensDependencies {
   ExtensionCallback<Context, ViewHandle> getViewFactory();

   NamedProject getStore();

   Observable<LensEvent> getLensEvents();

   LensRepository getTimer();

   Observable<CameraEvent> getCameraEvents();

   Listener4 getSession();
}
