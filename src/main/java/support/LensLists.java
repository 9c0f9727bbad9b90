package support;

import com.belrorix.camerakit.internal.CameraKitUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.lens2.CollectionsKt;
import app.lens2.Lens2;
import app.lens2.LensSummary;

/** filterByIds, moved out of RxUtilsKt with its lines under the name its callers use. */
public final class LensLists {
    public static final List filterByIds(List list, Set ids) {
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            // Elements must be Lens2, or the cast throws. The order of list is kept.
            if (ids.contains(((LensSummary) ((Lens2) obj).group).getId())) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (Lens2 lens : (ArrayList<Lens2>) arrayList) {
            arrayList2.add(CameraKitUtils.toLensInfo(lens));
        }
        return arrayList2;
    }
}
