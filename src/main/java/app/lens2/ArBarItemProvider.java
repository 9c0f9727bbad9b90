package app.lens2;

public final class ArBarItemProvider implements ItemsProvider {
   public final Observable<ArBarResources> items;

   public ArBarItemProvider(Observable<com.belrorix.camerakit.internal.s_2> source, ServiceProvider services, SchedulerProvider2 schedulers) {
      ArBarItemMapper mapper = new ArBarItemMapper(this, services);
      this.items = new ObservableAdapter2<>(source, mapper)
            .startWith(new ArBarResources(com.rendania.halftime.R.string.camera_ar_bar_item_title_create,
            com.rendania.halftime.R.drawable.ngs_arbar_create_icon)).distinctUntilChanged().replay(1).refCount().observeOn(schedulers.getRenderScheduler());
   }

   @Override
   public Object getItems() {
      return this.items;
   }
}
