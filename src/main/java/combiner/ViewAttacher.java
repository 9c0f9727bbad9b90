package combiner;

// Found nowhere (InfoCardModule calls it; the lens UI's builders call it as common.Combiner.combine, app.rx.Combiner.combine,
// app.functions.Scheduling.bind and InflatedViews.share): the inflated views shared among their observers, as
// ProviderFactory's attachToViewStub writes it out: replay(bufferSize).refCount(), subscribed and disposed on the main thread.

import app.lens2.Observable;
import app.lens2.SchedulerProvider2;

public final class ViewAttacher {
    private ViewAttacher() {
    }

    // One inflation for every observer while any is subscribed; a later observer gets the last bufferSize views first.
    public static <T> Observable<T> attach(SchedulerProvider2 schedulers, Observable<T> views, int bufferSize) {
        return views.replay(bufferSize).refCount()
                .subscribeOn(schedulers.getRenderScheduler())
                .unsubscribeOn(schedulers.getRenderScheduler());
    }
}
