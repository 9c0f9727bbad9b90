package app.lens2;

import java.util.concurrent.ConcurrentHashMap;

// The lens downloader (DefaultLensDownloader, which LensComponent3 makes): its SettingsProvider, found
// nowhere, is read as the CacheResolver LensComponent3 gives it; LensActionFunction kind 0 downloads with it.
public final class ComponentRegistry implements Registry {

  public final CacheResolver settings;
  public final Marker32 clock;
  public final SchedulerProvider2 network;
  public final NotificationListener storage;
  public final Placeholder8 timer;

  public final ValueHolder4 lazy;

  public final ConcurrentHashMap<LensId, UriResultHolder> entries;


  public ComponentRegistry(
      CacheResolver settings,
      Marker32 clock,
      SchedulerProvider2 network,
      NotificationListener storage,
      Placeholder8 timer
  ) {
    this.settings = settings;
    this.clock = clock;
    this.network = network;
    this.storage = storage;
    this.timer = timer;
    this.lazy = com.belrorix.camerakit.internal.MediaUtils.lazy(new MultiTask(this));
    this.entries = new ConcurrentHashMap<>();
  }
}
