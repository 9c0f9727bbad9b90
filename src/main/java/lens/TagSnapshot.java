// Missing from the first commit; needed by ReactiveUtilsKt.extractKey, which takes this kind's item id
// as the carousel's selected key, as StateChangeDetector's scan reads it. Nothing in the tree makes
// one (the first commit's makers of it are not in it), so only the kind and its item id are written.
package lens;

import app.lens2.CacheBase2;
import app.lens2.ItemSnapshot;
import app.lens2.Lens2;
import app.lens2.Tag;
import java.util.List;

/** A kind of carousel use case keyed by an item id rather than by a lens selection's session id. */
public abstract class TagSnapshot extends ItemSnapshot {
    public final CacheBase2 itemId;

    protected TagSnapshot(CacheBase2 itemId, List<Lens2> lenses, List<Lens2> pinnedLenses, List<Tag> tags, com.belrorix.camerakit.internal.c_2 facing) {
        super(lenses, pinnedLenses, tags, facing);
        this.itemId = itemId;
    }
}
