/*
 * Exposes a shared stream of AR bar resources built from a shopping-mode stream, and returns that
 * stream from getValue2.
 */
package app.lens2;

public final class ArBarItemProvider implements ValueSupplier4 {
   public final Observable<ArBarResources> items;

   public ArBarItemProvider(Observable<com.belrorix.camerakit.internal.ShoppingMode> source, ServiceProvider services, SchedulerProvider2 schedulers) {
      DispatchCallback mapper = new DispatchCallback(this, services);
      // Each source value goes through DispatchCallback; the create-item resources come first;
      // repeats are dropped; replay(1).refCount() shares one upstream subscription while anyone
      // subscribes and gives late subscribers the latest value; delivery is on the render
      // scheduler.
      this.items = new ObservableAdapter2<Object, ArBarResources>(source, mapper)
            .startWith(new ArBarResources(com.rendania.halftime.R.string.camera_ar_bar_item_title_create,
            com.rendania.halftime.R.drawable.ngs_arbar_create_icon)).distinctUntilChanged().replay(1).refCount().observeOn(schedulers.getRenderScheduler());
   }

   @Override
   public Object getValue2() {
      return this.items;
   }
}
