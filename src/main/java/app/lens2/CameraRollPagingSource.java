/*
 * Turns camera roll media lists from a Paginator into gallery pages and starts paging when a
 * subscriber arrives. mapPage filters one loaded batch and converts it into a MediaPage.
 * mergePages appends that page to the previous one and attaches a loader for the next. onFailure
 * attaches the first emitter to the paginator and requests the first batch. All three work on the
 * paginator passed to the constructor.
 */
package app.lens2;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CameraRollPagingSource
    implements
        ObservableOnSubscribe,
        IoFunction,
        Combiner {

   @Override
   public Object mapPage(Object input) {
      Paginator paginator = this.paginator;
      List list = (List) input;
      Intrinsics.checkNotNullParameter(paginator, "$paginator");
      Intrinsics.checkNotNullParameter(list, "cameraRollMedias");
      // Bounded media above 20 MiB or 4096 on either dimension is left out
      ArrayList accepted = new ArrayList<>();
      Iterator iterator = list.iterator();
      boolean keep;
      while (true) {
          boolean hasNext = iterator.hasNext();
          keep = false;
          if (!hasNext) {
              break;
          }
          Object next = iterator.next();
          CameraRollMedia media = (CameraRollMedia) next;
          if (media instanceof BoundedMedia) {
              // 20971520 is 20 × 1024 × 1024. A 20971521-byte item or a 4097 × 100 item is
              // dropped, while a 20971520-byte 4096 × 4096 item is kept.
              if (media.getSizeBytes() <= 20971520L && media.getWidth() <= 4096 && media.getHeight() <= 4096) {
                  keep = true;
              }
          } else {
              if (!(media instanceof PlainMedia)) {
                  throw new NoWhenBranchMatchedException();
              }
              keep = true;
          }
          if (keep) {
              accepted.add(next);
          }
      }
      // The initial capacity equals the number of kept items, because accepted is a collection.
      ArrayList entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(accepted, 10));
      for (CameraRollMedia media : (ArrayList<CameraRollMedia>) accepted) {
          MediaPicker.Gallery.Entry entry;
          if (media instanceof BoundedMedia) {
              entry = new MediaPicker.Gallery.Entry.BoundedGroup.Variant.BoundedItem(
                      media.getId(), media.getWidth(), media.getHeight(),
                      ((BoundedMediaBase) (BoundedMedia) media).detail);
          } else {
              if (!(media instanceof PlainMedia)) {
                  throw new IllegalStateException("Unexpected media " + media + ".");
              }
              entry = new MediaPicker.Gallery.Entry.PlainGroup.Kind.PlainItem(
                      media.getId(), ((PlainMediaBase) (PlainMedia) media).detail);
          }
          entries.add(entry);
      }
      // keep is false once the loop has ended, so hasMore reduces to a non-empty input list and an
      // incomplete paginator. It is measured on the unfiltered list: a batch of three items, all
      // over the limit, gives zero entries but hasMore true while the paginator is not complete.
      boolean hasMore = !list.isEmpty() && !paginator.isComplete() ? true : keep;
      return new MediaPage(entries, hasMore);
   }

   @Override
   public Object mergePages(Object previous, Object current) {
      Paginator paginator = this.paginator;
      MediaPicker.Gallery.Result.Paged.Page previousResult = (MediaPicker.Gallery.Result.Paged.Page) previous;
      MediaPage result = (MediaPage) current;
      Intrinsics.checkNotNullParameter(paginator, "$paginator");
      Intrinsics.checkNotNullParameter(previousResult, "previousResult");
      Intrinsics.checkNotNullParameter(result, "result");
      return new MediaPicker.Gallery.Result.Paged.Page(
              kotlin.collections.CollectionsKt.plus(previousResult.items, result.items),
              result.hasMore ? new NextPageLoader(paginator, 1) : null);
   }

   @Override
   public void onFailure(ObservableEmitter emitter) {
        Paginator paginator = this.paginator;
        Intrinsics.checkNotNullParameter(paginator, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "e");
        // Only the first emitter is attached; a later subscriber fails the compare-and-set and
        // receives nothing from this paginator.
        if (paginator.emitter.compareAndSet(null, emitter)) {
            PaginatorDisposer disposer = new PaginatorDisposer(paginator);
            CancellableHandle handle = new CancellableHandle(disposer);
            // The disposer is attached before loadNext, so a dispose at any point after this
            // reaches PaginatorDisposer.
            com.belrorix.camerakit.internal.DisposableHelper.set((EmitterBase) emitter, handle);
            paginator.loadNext();
        }
    }

    /**
     * Both branches store the same paginator, so variant does not change the instance.
     */
    public CameraRollPagingSource(Paginator paginator, int variant) {
        if (variant != 1) {
            this.paginator = paginator;
            return;
        }
        this.paginator = paginator;
    }

    public final Paginator paginator;
}
