// Missing from the first commit; needed by CameraComponent (the touch overlay), CarouselLensFunction (the
// video editor view) and DelegatingTaskCases (the lens button tooltip), which find their view stubs and
// inflate their layouts into them through ViewStubs.
package app.lens2;

import android.content.Context;
import android.view.ViewStub;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

/**
 * The callers' names for ViewStubInflater's static helpers.
 */
public final class ViewStubs {

    private ViewStubs() {
    }

    /** The stub with this id in each upstream view group (ViewStubInflater.observeViewStub). */
    public static Observable<ViewStub> inflate(int stubId, Observable<?> viewGroups) {
        return ViewStubInflater.observeViewStub(stubId, viewGroups);
    }

    /** The same as inflate, under the name DelegatingTaskCases uses. */
    public static Observable<ViewStub> observeStub(int stubId, Observable<?> viewGroups) {
        return ViewStubInflater.observeViewStub(stubId, viewGroups);
    }

    /** The layout inflated into each upstream stub, as a view of viewClass (ViewStubInflater.inflater). */
    public static <RV> StubInflater<RV> inflater(int layoutId, Class<RV> viewClass, boolean async,
            ExtensionCallback<Context, AsyncLayoutInflater> inflaterFactory, boolean container, boolean visible,
            boolean deferred) {
        return ViewStubInflater.inflater(layoutId, viewClass, async, inflaterFactory, container, visible, deferred);
    }

    /** The same as inflater, under the name CarouselLensFunction uses. */
    public static <RV> StubInflater<RV> layoutBinder(int layoutId, Class<RV> viewClass, boolean async,
            ExtensionCallback<Context, AsyncLayoutInflater> inflaterFactory, boolean container, boolean visible,
            boolean deferred) {
        return ViewStubInflater.inflater(layoutId, viewClass, async, inflaterFactory, container, visible, deferred);
    }
}
