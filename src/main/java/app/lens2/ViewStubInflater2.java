// Missing from the first commit; needed by LensesComponentFactoryCases.kt (the camera layout, the widgets
// above the carousel and the composite layout inflated into their stubs) and by the lenses UI's builders
// (CarouselBuilder2.kt and 3, LensButtonFactory.kt, LockedViewFactory, VideoPlayerFactory, ComponentHost,
// CloseButtonSection, CollectionsCtaBinder, ImagePickerBuilder, LensLoadingOverlayBinder,
// CameraButtonFactory, LensSetupTaskCases, ProviderFactoryCases), which call ViewStubInflater's two static
// forms under these names.
package app.lens2;

import android.content.Context;
import android.view.ViewStub;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

/** ViewStubInflater's static forms under the names their callers use. */
public final class ViewStubInflater2 {
    private ViewStubInflater2() {
    }

    /** The stub with this id in each upstream view group: ViewStubInflater.observeViewStub. */
    public static Observable<ViewStub> inflate(int stubId, Observable<?> viewGroups) {
        return ViewStubInflater.observeViewStub(stubId, viewGroups);
    }

    public static Observable<ViewStub> viewStub(int stubId, Observable<?> viewGroups) {
        return ViewStubInflater.observeViewStub(stubId, viewGroups);
    }

    public static Observable<ViewStub> createStub(int stubId, Observable<?> viewGroups) {
        return ViewStubInflater.observeViewStub(stubId, viewGroups);
    }

    /**
     * The layout inflated into each upstream stub, as a view of viewClass: ViewStubInflater.inflater
     * (a transformer for compose, a function for flatMap).
     */
    public static <RV> StubInflater<RV> inflate(int layoutId, Class<RV> viewClass, boolean async,
            ExtensionCallback<Context, AsyncLayoutInflater> inflaterFactory, boolean container, boolean visible,
            boolean deferred) {
        return ViewStubInflater.inflater(layoutId, viewClass, async, inflaterFactory, container, visible, deferred);
    }

    public static <RV> StubInflater<RV> inflater(int layoutId, Class<RV> viewClass, boolean async,
            ExtensionCallback<Context, AsyncLayoutInflater> inflaterFactory, boolean container, boolean visible,
            boolean deferred) {
        return ViewStubInflater.inflater(layoutId, viewClass, async, inflaterFactory, container, visible, deferred);
    }

    public static <RV> StubInflater<RV> inflateLayout(int layoutId, Class<RV> viewClass, boolean async,
            ExtensionCallback<Context, AsyncLayoutInflater> inflaterFactory, boolean container, boolean visible,
            boolean deferred) {
        return ViewStubInflater.inflater(layoutId, viewClass, async, inflaterFactory, container, visible, deferred);
    }

    public static <RV> StubInflater<RV> create(int layoutId, Class<RV> viewClass, boolean async,
            ExtensionCallback<Context, AsyncLayoutInflater> inflaterFactory, boolean container, boolean visible,
            boolean deferred) {
        return ViewStubInflater.inflater(layoutId, viewClass, async, inflaterFactory, container, visible, deferred);
    }
}
