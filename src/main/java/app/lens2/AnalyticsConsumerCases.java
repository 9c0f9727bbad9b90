package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;

// Moved out of AnalyticsConsumer.java (stays on build/excluded.txt): accept's type 4, which reports
// the available and seen lenses as VisibleLensesUpdated (made by nothing in the tree). VisibleModelsState
// and LensItem are found nowhere, and m4.j_2 is not in the tree. An AnalyticsConsumer of type 4 now
// throws from accept; it goes back with those names. The original class header is kept below as it was.
public final class AnalyticsConsumer implements ValueConsumer {

    // selects which event type accept forwards
    public final int type;

    public final NotificationListener handler;

    public final void accept(Object o) {
        switch (type) {
            case 4: {
                NotificationListener analyticsEventHandler = this.handler;
                VisibleModelsState visibleModels = (VisibleModelsState) o;
                Intrinsics.checkNotNullParameter(analyticsEventHandler, "$analyticsEventHandler");
                Intrinsics.checkNotNullExpressionValue(visibleModels, "visibleModels");
                ArrayList<LensItem> lensesAvailable = new ArrayList<LensItem>();
                Iterator<AbstractDescriptor> iterator = visibleModels.available.iterator();
                while (iterator.hasNext()) {
                    AbstractDescriptor descriptor = iterator.next();
                    CacheBase2 cacheBase22 = descriptor.getHandler();
                    if (descriptor instanceof LensModel) {
                        if (cacheBase22 instanceof LensId) {
                            lensesAvailable.add(new LensItem(((LensId) cacheBase22).id, ((LensModel) descriptor).iconUri instanceof BaseFilter));
                            continue;
                        }
                    }
                }
                ArrayList<LensStatus> lensesSeen = new ArrayList<LensStatus>();
                Iterator<AbstractDescriptor> iterator2 = visibleModels.visible.iterator();
                // position of the first original-lens option, or -1 if there is none
                int originalIndex = 0;
                while (true) {
                    if (!iterator2.hasNext()) {
                        originalIndex = -1;
                        break;
                    }
                    if (iterator2.next() instanceof OriginalLensOption) break;
                    ++originalIndex;
                }
                int index = 0;
                Iterator<AbstractDescriptor> iterator3 = visibleModels.visible.iterator();
                while (iterator3.hasNext()) {
                    AbstractDescriptor descriptor = iterator3.next();
                    int nextIndex = index + 1;
                    LensStatus lensStatus = null;
                    if (index < 0) {
                        m4.j_2.x();
                        throw null;
                    }
                    CacheBase2 cacheBase23 = descriptor.getHandler();
                    if (cacheBase23 instanceof LensId) {
                        if (descriptor instanceof LensModel) {
                            lensStatus = new LensStatus(((LensId) cacheBase23).id, ((LensModel) descriptor).seen, index - originalIndex);
                        }
                    }
                    if (lensStatus != null) {
                        lensesSeen.add(lensStatus);
                    }
                    index = nextIndex;
                }
                analyticsEventHandler.handle(new VisibleLensesUpdated(lensesAvailable, lensesSeen));
                return;
            }
        }
    }
}
