/*
 * Gives one callback object that does a different job depending on a kind code fixed at
 * construction. Each constructor stores the kind and two captured values in first and second.
 * invoke casts its argument and those two values to the types that kind expects. It then wires
 * location and compass trackers into a core wrapper, builds tasks, renderers, processors or lens
 * sources, opens a file-backed queue, refreshes an image picker list, or delivers a remote asset.
 */
package app.lens2;

// Moved out of LensTaskFactory.java (stays on build/excluded.txt): its kinds 2-7 and 9-14 with their
// constructors and imports; they need names found nowhere (e.g. CameraLensSourceUseCase, GeoDataProcessor,
// ImagePickerState, ConversionSource, TaskRequest, TaskOptions, LensSessionController3, ProcessorStore,
// RemoteAssetManager, TextPayload, the packages assets and tasks.ScrollToPositionTask). Kind 1 is in
// LensTaskFactory.java. The class header is kept below as it was.

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Handler;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;

import assets.LensInfos;
import tasks.ScrollToPositionTask;

import com.looksery.sdk.DeviceCompassTracker;
import com.looksery.sdk.LSCoreManagerWrapper;
import com.looksery.sdk.RenderDriver;
import com.looksery.sdk.Trackers;
import com.belrorix.camerakit.extension.Extension;
import com.belrorix.lenses.camera.carousel.imagepicker.DefaultImagePickerView;
import com.belrorix.lenses.camera.carousel.imagepicker.ImagePickerListView;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class LensTaskFactory extends Renderable implements ExtensionCallback {

  /**
   * kind decides how first and second are cast in invoke, so a constructor has to pair each kind
   * with exactly the value types that its case reads.
   */
  public final int kind;
  public final Object first;
  public final Object second;

  public LensTaskFactory(Context context, CameraLensSourceUseCase useCase) {
    super(1);
    kind = 13;
    first = context;
    second = useCase;
  }

  /**
   * The type of o depends on kind. A mismatched argument fails with a ClassCastException at the
   * case's first cast, or on unboxing for kinds 9 and 13.
   */
  @Override
  public Object invoke(Object o) {
    {
      int kind = this.kind;
      // positive is always true and serves as the true side of the ternaries below, so each one
      // reduces to its own condition.
      boolean positive = true;
      Integer selectedIndex = null;
      TextPayload textPayload = null;
      switch (kind) {
        case 2:
          {
            LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper) o;
            Intrinsics.checkNotNullParameter(wrapper, "$this$postAndAddToDispose");
            // This one tracker is given to the wrapper and is also what the compass tracker is
            // built from below, so both work from the same location source.
            LocationTrackerAdapter locationTracker =
                new LocationTrackerAdapter<>((GeoDataProcessor) this.second);
            Intrinsics.checkNotNullParameter("DefaultGeoDataProcessor", "tag");
            wrapper.setDeviceLocationTracker(locationTracker);
            GeoDataProcessor processor = (GeoDataProcessor) this.second;
            GeoDataListenerAdapter geoDataListener = new GeoDataListenerAdapter(processor);
            Intrinsics.checkNotNullParameter("DefaultGeoDataProcessor", "tag");
            wrapper.setGeoDataListener(geoDataListener);
            DeviceCompassTracker tracker =
                Trackers.deviceCompass((Context) this.first, locationTracker);
            Objects.toString(tracker);
            Intrinsics.checkNotNullParameter("DefaultGeoDataProcessor", "tag");
            wrapper.setDeviceCompassTracker(tracker);
            return Unit.INSTANCE;
          }
        case 3:
          {
            ExposureTest5 lensCore = (ExposureTest5) o;
            Intrinsics.checkNotNullParameter(lensCore, "");
            return new LensCoreTask(lensCore, (TaskOptions) this.first, (ServiceProvider) this.second);
          }
        case 4:
          // The argument is only checked for null; the task is built from first and second alone.
          Intrinsics.checkNotNullParameter((ExposureTest5) o, "");
          return new ConfigTask((SchedulerProvider2) this.first, (ConfigSource) this.second);
        case 5:
          {
            ExtensionCallback converterTransformer = (ExtensionCallback) o;
            Intrinsics.checkNotNullParameter(converterTransformer, "converterTransformer");
            File queueFile = (File) this.first;
            new QueueFileOptions(queueFile);
            // The header is written to a .tmp file and then renamed, so the queue path only ever
            // appears with a complete header. A .tmp file left from an earlier failed attempt is
            // reopened and reset to 4096 bytes by setLength.
            if (!queueFile.exists()) {
              // Write the initial header into a temporary file, then move it into place.
              File tempFile = new File(queueFile.getPath() + ".tmp");
              RandomAccessFile tempAccess = new RandomAccessFile(tempFile, "rw");
              try {
                tempAccess.setLength(4096L);
                tempAccess.seek(0L);
                tempAccess.writeInt(-2147483647);
                // After the int, the header stores a long equal to the 4096-byte length set above.
                tempAccess.writeLong(4096L);
              } finally {
                // Closing in finally releases the handle even if a write throws, and the rename
                // runs only after the file is closed.
                tempAccess.close();
              }
              if (!tempFile.renameTo(queueFile)) {
                throw new IOException("Rename failed!");
              }
            }
            // If the queue constructor throws, the handle is closed and the error rethrown. On
            // success the queue keeps the open handle.
            RandomAccessFile access = new RandomAccessFile(queueFile, "rw");
            com.belrorix.camerakit.internal.y7_2 queue;
            try {
              queue = new com.belrorix.camerakit.internal.y7_2(queueFile, access, true, false);
            } catch (Throwable e) {
              access.close();
              throw e;
            }
            // The converter is whatever the passed callback returns for the conversion source in
            // second.
            ElementConverter converter =
                (ElementConverter) converterTransformer.invoke((ConversionSource) this.second);
            return new com.belrorix.camerakit.internal.FileObjectQueue<>(queue, converter);
          }
        case 6:
          {
            ImagePickerListView view = (ImagePickerListView) o;
            Intrinsics.checkNotNullParameter(view, "$this$attachSubview");
            DefaultImagePickerView pickerView = (DefaultImagePickerView) this.first;
            int i = DefaultImagePickerView.A;
            ImagePickerAdapter adapter = pickerView.c();
            ImagePickerState state = (ImagePickerState) this.second;
            DefaultImagePickerView pickerView2 = (DefaultImagePickerView) this.first;
            ImagePickerItems itemsState = (ImagePickerItems) state;
            Iterable newItems = itemsState.items;
            boolean hasMore = itemsState.hasMore;
            boolean hasHeader = itemsState.hasHeader;
            Objects.requireNonNull(adapter);
            Intrinsics.checkNotNullParameter(newItems, "newItems");
            // The old list is captured before items is replaced, because the diff below compares
            // it with the adapter's new list.
            List oldItems = adapter.items;
            // The capacity is the size of newItems when it is a collection, and 10 otherwise.
            ArrayList list =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(newItems, 10));
            for (ImageItem item : (Iterable<ImageItem>) newItems) {
              list.add(new ImageItemEntry(item));
            }
            adapter.items = list;
            // The final order is header, image entries, then the loading row. For example, three
            // items with both flags set give header, e0, e1, e2, loading: five rows.
            if (hasHeader) {
              List withHeader = kotlin.collections.CollectionsKt.toMutableList(list);
              HeaderItem header = HeaderItem.INSTANCE;
              ((ArrayList) withHeader).add(0, header);
              adapter.items = withHeader;
            }
            if (hasMore) {
              adapter.items = kotlin.collections.CollectionsKt.plus(adapter.items, LoadingItem.INSTANCE);
            }
            // With move detection on, the diff goes to the adapter as precise insert, remove, move
            // and change calls, not a full refresh.
            DiffUtil.calculateDiff(new ItemDiffCallback(oldItems, adapter), true)
                .dispatchUpdatesTo(new AdapterListUpdateCallback(adapter));
            // The hasMore flag that added the loading row also triggers this call.
            if (itemsState.hasMore) {
              pickerView2.u.c(Unit.INSTANCE);
            }
            if (((DefaultImagePickerView) this.first).z) {
              // Find the first selected item and scroll to it once.
              Iterator<ImageItem> iterator =
                  ((ImagePickerItems) (ImagePickerState) this.second).items.iterator();
              // The loop finds the position of the first selected entry in the state's item list.
              // For example, unselected then selected gives 1, and no selected entry gives -1.
              int index = 0;
              while (true) {
                if (!iterator.hasNext()) {
                  index = -1;
                  break;
                }
                if (iterator.next().selected) {
                  break;
                }
                index++;
              }
              Integer candidate = index;
              // Only a non-negative index becomes selectedIndex, so -1 leaves it null and no
              // scroll is scheduled.
              if (candidate.intValue() < 0 ? false : positive) {
                selectedIndex = candidate;
              }
              if (selectedIndex != null) {
                DefaultImagePickerView pickerView3 = (DefaultImagePickerView) this.first;
                int position = selectedIndex.intValue();
                // The flag is cleared before posting, so the scroll is scheduled once and later
                // calls skip this block until the flag is set again.
                pickerView3.z = false;
                // post queues the scroll on the view's message queue, so it runs after this call
                // returns and not in the middle of the update.
                view.post(new ScrollToPositionTask(view, position));
              }
            }
            return Unit.INSTANCE;
          }
        case 7:
          {
            Intrinsics.checkNotNullParameter((ExposureTest5) o, "");
            RenderDriver driver = (RenderDriver) this.first;
            // A real renderer needs both the driver and the handler. If either is null, the shared
            // no-op renderer is returned. The one handler backs both the poster and the
            // dispatcher.
            if (driver != null) {
              Handler handler = (Handler) this.second;
              if (handler != null) {
                return new DriverRenderer(
                    driver, new HandlerPoster(handler), new HandlerDispatcher(handler));
              }
            }
            return NoOpRenderer.INSTANCE;
          }
        case 9:
          {
            Object result;
            // true wraps a new FeatureProcessor in EnabledFeature, and false returns the shared
            // DisabledFeature. A null argument fails when it is unboxed.
            if ((Boolean) o) {
              FeatureProcessor processor =
                  new FeatureProcessor(
                      DefaultProcessorConfig.INSTANCE,
                      (ProcessorStore) this.first,
                      (ServiceProvider) this.second);
              result = new EnabledFeature(processor);
            } else {
              result = DisabledFeature.INSTANCE;
            }
            return result;
          }
        case 10:
          {
            ExposureTest5 lensCore = (ExposureTest5) o;
            Intrinsics.checkNotNullParameter(lensCore, "lensCore");
            LensProcessor processor = new DefaultLensProcessor(lensCore);
            com.belrorix.camerakit.internal.ReportingState mode = (com.belrorix.camerakit.internal.ReportingState) this.first;
            // DISABLED returns the plain processor. ENABLED wraps it with enabled set to true, and
            // any other mode wraps it with enabled set to false.
            if (mode != com.belrorix.camerakit.internal.ReportingState.DISABLED) {
              boolean enabled =
                  mode != com.belrorix.camerakit.internal.ReportingState.ENABLED ? false : positive;
              processor = new ContextLensProcessor((Context) this.second, processor, enabled);
            }
            return processor;
          }
        case 11:
          {
            ExposureTest5 lensCore = (ExposureTest5) o;
            Intrinsics.checkNotNullParameter(lensCore, "lensCore");
            return new SessionTask(
                lensCore, (LensSessionController3) this.first, (SchedulerProvider2) this.second);
          }
        case 12:
          // The trigger is only checked for null. The result comes from the callback in first
          // applied to the request in second, and it is cast to TaskResult.
          Intrinsics.checkNotNullParameter((TaskTrigger) o, "");
          return (TaskResult) ((ExtensionCallback) this.first).invoke((TaskRequest) this.second);
        case 13:
          {
            Object result;
            // true builds a camera lens source from the context and use case, and false returns
            // the shared EmptyLensSource.
            if ((Boolean) o) {
              Context context = (Context) this.first;
              CameraLensSourceUseCase useCase = (CameraLensSourceUseCase) this.second;
              Intrinsics.checkNotNullParameter(context, "context");
              Intrinsics.checkNotNullParameter(useCase, "cameraLensSourceUseCase");
              result =
                  new CameraLensSource(
                      useCase, (LensSourceProvider) new ContextLensSourceProvider(context, 1));
            } else {
              result = EmptyLensSource.INSTANCE;
            }
            return result;
          }
        default:
          {
            // The kind 14 constructor sends execution here. This branch hands the remote asset to
            // the wrapper and then publishes a loaded or empty result to the manager.
            LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper) o;
            Intrinsics.checkNotNullParameter(wrapper, "");
            RemoteAssetRequest request = (RemoteAssetRequest) this.first;
            LensInfo lensInfo = request.lensInfo;
            AssetPayload payload = request.payload;
            if (payload instanceof TextPayload) {
              textPayload = (TextPayload) payload;
            }
            String empty = "";
            String text;
            // textPayload stays null unless the payload is a TextPayload. Either that or a null
            // text() leaves text as "".
            if (textPayload == null || (text = textPayload.text()) == null) {
              text = "";
            }
            String assetId = ((RemoteAssetRequest) this.first).asset.id;
            // A null description is replaced by "" before the call below.
            String description = LensInfos.describe(lensInfo);
            wrapper.provideRemoteAsset(assetId, description != null ? description : empty, text);
            // Non-empty text gives LoadedAsset and empty text gives EmptyAsset. For example, "abc"
            // gives loaded and "" gives empty. The asset is always handed to the wrapper first.
            AssetResult result =
                (text.length() <= 0 ? false : positive)
                    ? new LoadedAsset(((RemoteAssetRequest) this.first).asset, lensInfo)
                    : new EmptyAsset(((RemoteAssetRequest) this.first).asset, lensInfo);
            ((RemoteAssetManager) this.second).results.accept(result);
            return Unit.INSTANCE;
          }
      }
    }
  }

  /**
   * Kind 2 uses the context to build the compass tracker and the processor for location and geo
   * data.
   */
  public LensTaskFactory(Context context, GeoDataProcessor processor) {
    super(1);
    kind = 2;
    first = context;
    second = processor;
  }

  public LensTaskFactory(RenderDriver driver, Handler handler) {
    super(1);
    kind = 7;
    first = driver;
    second = handler;
  }

  public LensTaskFactory(com.belrorix.camerakit.internal.ReportingState mode, Context context) {
    super(1);
    kind = 10;
    first = mode;
    second = context;
  }

  public LensTaskFactory(DefaultImagePickerView view, ImagePickerState state) {
    super(1);
    kind = 6;
    first = view;
    second = state;
  }

  /**
   * Kind 5 takes the queue file path and the source that the callback passed to invoke turns into
   * an element converter.
   */
  public LensTaskFactory(File file, ConversionSource source) {
    super(1);
    kind = 5;
    first = file;
    second = source;
  }

  public LensTaskFactory(ExtensionCallback factory, TaskRequest request) {
    super(1);
    kind = 12;
    first = factory;
    second = request;
  }

  public LensTaskFactory(TaskOptions options, ServiceProvider provider) {
    super(1);
    kind = 3;
    first = options;
    second = provider;
  }

  public LensTaskFactory(SchedulerProvider2 schedulers, ConfigSource config) {
    super(1);
    kind = 4;
    first = schedulers;
    second = config;
  }

  public LensTaskFactory(LensSessionController3 controller, SchedulerProvider2 schedulers) {
    super(1);
    kind = 11;
    first = controller;
    second = schedulers;
  }

  public LensTaskFactory(ProcessorStore store, ServiceProvider provider) {
    super(1);
    kind = 9;
    first = store;
    second = provider;
  }

  /**
   * Kind 14 goes to the default branch of invoke, which reads the request's lensInfo, payload and
   * asset.
   */
  public LensTaskFactory(RemoteAssetRequest request, RemoteAssetManager manager) {
    super(1);
    kind = 14;
    first = request;
    second = manager;
  }
}
