/*
 * Binds a picker list view: it sets the adapter, turns the list's scroll events into next-page,
 * pull-up-loading and visible-items events, and forwards them to relay until the view detaches.
 * Equality, hashing and toString use the three constructor values.
 */
package app.lens2

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.rendania.halftime.R
import com.belrorix.lenses.camera.carousel.imagepicker.DefaultImagePickerView
import com.belrorix.lenses.camera.carousel.imagepicker.ImagePickerListView

class ImagePickerListBinder(
    val adapter: ImagePickerAdapter,
    val relay: Observer4<PickerEvent>,
    val loading: Observable<*>,
) : DefaultImagePickerView.a_2(R.layout.lenses_carousel_imagepicker_listview, null) {

    override fun b(view: View) {
        // This cast throws if the inflated root is not an ImagePickerListView, and the next one
        // throws if its layout manager is not a LinearLayoutManager.
        val listView = view as ImagePickerListView
        listView.setAdapter(adapter)
        val lm = listView.layoutManager as LinearLayoutManager

        Observable.merge(
            ScrollEventsObservable(listView, 0)
                .filter(NextPageCondition(this, lm))
                .take(1L)
                .doOnNext(ListViewCallbacks(this, 0))
                .map(ClickEventMappers.NEXT_PAGE),
            ScrollEventsObservable(listView, 0)
                .map(LayoutManagerMappers(lm, 0))
                .filter(ListViewCallbacks(this, 1))
                .distinctUntilChanged()
                .map(LoadingEventMappers.PULL_UP_LOADING),
            ScrollEventsObservable(listView, 0)
                .map(LayoutManagerMappers(lm, 1))
                .distinctUntilChanged()
                .map(LensOperator.VISIBLE_ITEMS_EVENT)
        )
            .takeUntil(ViewDetachObservable(listView, false))
            .doOnNext(ListViewEventCallback(listView))
            .subscribe(relay)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ImagePickerListBinder) {
            return false
        }
        if (adapter != other.adapter) {
            return false
        }
        if (relay != other.relay) {
            return false
        }
        if (loading != other.loading) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Example: hash codes 1, 2 and 3 give (1·31 + 2)·31 + 3 = 1026.
        val result = adapter.hashCode() * 31
        val result1 = (relay.hashCode() + result) * 31
        return loading.hashCode() + result1
    }

    override fun toString(): String {
        return "ListView(adapter=$adapter, relay=$relay, loading=$loading)"
    }

}
