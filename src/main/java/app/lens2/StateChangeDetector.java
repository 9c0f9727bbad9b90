/*
 * Scan step that compares the previous carousel use case with the current one and records what
 * changed. When both are ItemSnapshots, it reports separately whether the key changed and whether
 * the content changed, where content means the lens list or the tags. Any other pairing marks both
 * flags as changed. Each result carries the current use case and its key, so the next step
 * compares against it.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import common.ReactiveUtilsKt;

public final class StateChangeDetector extends RenderableLambda implements BinaryFunction {
   @NotNull
   public static final StateChangeDetector INSTANCE = new StateChangeDetector();

   public StateChangeDetector() {
      super(2);
   }

   @Override
   public Object apply(Object first, Object second) {
      CarouselUseCaseScanResult previous = (CarouselUseCaseScanResult)first;
      ValueSupplier current = (ValueSupplier)second;
      Intrinsics.checkNotNullParameter(previous, "$dstr$previous");
      Intrinsics.checkNotNullParameter(current, "current");
      ValueSupplier previousUseCase = previous.carouselUseCase;
      if (previousUseCase instanceof ItemSnapshot && current instanceof ItemSnapshot) {
         ItemSnapshot previousSnapshot = (ItemSnapshot)previousUseCase;
         CacheBase2 previousKey = ReactiveUtilsKt.extractKey(previousSnapshot);
         ItemSnapshot currentSnapshot = (ItemSnapshot)current;
         // keyChanged compares only the key extracted from each snapshot, independently of the
         // lists.
         boolean keyChanged = !Intrinsics.areEqual(previousKey, ReactiveUtilsKt.extractKey(currentSnapshot));

         // compare the items pairwise; lists of different length are not equal
         List<Lens2> previousItemList = previousSnapshot.getLenses();
         List<Lens2> currentItemList = currentSnapshot.getLenses();
         // Walks both lists in step. The result is equal only when both run out together; it is
         // unequal at the first mismatched pair or when one list is longer. For [a,b] against
         // [a,b,c], the third step finds the previous list exhausted but the current one not, so
         // itemsEqual is false.
         Iterator<Lens2> previousItems = previousItemList.iterator();
         Iterator<Lens2> currentItems = currentItemList.iterator();
         boolean itemsEqual;
         while (true) {
            if (previousItems.hasNext()) {
               if (currentItems.hasNext()) {
                  Lens2 previousItem = previousItems.next();
                  Lens2 currentItem = currentItems.next();
                  boolean same;
                  // Two lenses match when id, groupId and preview are all equal; changes in other
                  // lens fields do not count as a change here.
                  if (Intrinsics.areEqual(previousItem.id, currentItem.id)
                     && Intrinsics.areEqual(previousItem.groupId, currentItem.groupId)
                     && Intrinsics.areEqual(previousItem.getPreview(), currentItem.getPreview())) {
                     // These calls run only for a matching pair, and their results are unused;
                     // same is set to true after them.
                     com.belrorix.camerakit.internal.v_2.y(previousItem);
                     com.belrorix.camerakit.internal.v_2.y(currentItem);
                     same = true;
                  } else {
                     same = false;
                  }

                  if (same) {
                     continue;
                  }
               }
            } else if (!currentItems.hasNext()) {
               itemsEqual = true;
               break;
            }

            itemsEqual = false;
            break;
         }

         boolean itemsChanged = !itemsEqual;

         // compare the groups pairwise in the same way (the use case's tags are its custom actions,
         // compared by id and state)
         List<CustomAction> previousGroupList = (List) previousSnapshot.getTags();
         List<CustomAction> currentGroupList = (List) currentSnapshot.getTags();
         Iterator<CustomAction> previousGroups = previousGroupList.iterator();
         Iterator<CustomAction> currentGroups = currentGroupList.iterator();
         boolean groupsEqual;
         while (true) {
            if (previousGroups.hasNext()) {
               if (currentGroups.hasNext()) {
                  CustomAction previousGroup = previousGroups.next();
                  CustomAction currentGroup = currentGroups.next();
                  // A pair matches when both param and state are equal, and a length difference
                  // makes the lists unequal, just as for the lenses.
                  if (Intrinsics.areEqual(previousGroup.param, currentGroup.param) && Intrinsics.areEqual(previousGroup.state, currentGroup.state)) {
                     continue;
                  }
               }
            } else if (!currentGroups.hasNext()) {
               groupsEqual = true;
               break;
            }

            groupsEqual = false;
            break;
         }

         // Either list differing counts as a content change. For example, identical lenses with
         // one tag's state changed still give true.
         boolean contentChanged = itemsChanged || !groupsEqual;
         return new CarouselUseCaseScanResult(current, contentChanged, keyChanged, ReactiveUtilsKt.extractKey(currentSnapshot));
      }

      // If either use case is not an ItemSnapshot, both flags are true. The key is the session id
      // for an AbstractLensSelection and UnknownState otherwise.
      CacheBase2 key = current instanceof AbstractLensSelection ? ((AbstractLensSelection)current).getSessionId() : UnknownState.INSTANCE;
      return new CarouselUseCaseScanResult(current, true, true, key);
   }
}
