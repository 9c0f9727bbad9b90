/*
 * Abstract component holder whose view stream is the shared empty observable until it is assigned.
 */
package app.lens2;

import android.view.View;

public abstract class ViewHolder extends
        ComponentHolder<AbstractStartButtonProvider, LensMarker4, ViewHolder> {

    public Observable<View> view = (Observable<View>) (Observable) EmptyObservable3.EMPTY;
}
