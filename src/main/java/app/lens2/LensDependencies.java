/*
 * Dependencies the lens code needs: a view factory mapping a Context to an AsyncLayoutInflater, a
 * store, a timer, a session, and streams of lens and camera events.
 */
package app.lens2;

import android.content.Context;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

public interface LensDependencies {
   ExtensionCallback<Context, AsyncLayoutInflater> getViewFactory();

   NamedProject getStore();

   Observable<LensEvent> getLensEvents();

   LensRepository getTimer();

   Observable<CameraEvent> getCameraEvents();

   Listener4 getSession();
}
