/*
 * Supplier that builds a SourceDispatcher on each get from a freshly supplied ViewModelHolder3. It
 * passes itself along, so the dispatcher receives this factory together with its stored listeners,
 * lens factory, context and id.
 */
package app.lens2;

import android.content.Context;

public final class ViewModelFactory implements ValueSupplier3 {
    public final LensId actionIdProvider;
    public final ImageResultListener imageResultListener;
    public final Context context;
    public final NotificationListener dependencyFactory;
    public final LensFactory2 lensFactory;
    public final ValueSupplier3<ViewModelHolder3> viewModelHolderProvider;

    public ViewModelFactory(ValueSupplier3<ViewModelHolder3> valueSupplier3, ImageResultListener imageResultListener, LensFactory2 lensFactory2, Context context2, LensId lensId, NotificationListener notificationListener) {
        this.viewModelHolderProvider = valueSupplier3;
        this.imageResultListener = imageResultListener;
        this.lensFactory = lensFactory2;
        this.context = context2;
        this.actionIdProvider = lensId;
        this.dependencyFactory = notificationListener;
    }

    @Override
    public Object get() {
        ViewModelHolder3 viewModelHolder3 = this.viewModelHolderProvider.get();
        // publish().refCount() makes the dispatcher's consumers of updates share one subscription
        // to the holder, which lasts while at least one of them is subscribed.
        return new SourceDispatcher(this, viewModelHolder3.updates().publish().refCount(), viewModelHolder3.getUseCase());
    }
}
