/*
 * Value supplier whose kind picks one action on a shared CaptureComponent. Kind 0 builds a list
 * with one -1 entry per output file except the last. Kind 3 reads the component's provider. Kind 4
 * clears the storage of both media helpers, each under its own lock, and returns the unit value.
 * Every other kind, including 1 and 2, returns CaptureComponent.provide for the holder.
 */
package app.lens2;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public final class CacheSupplier extends RenderableLambda implements ValueSupplier4 {

    public final int kind;
    public final CaptureComponent holder;

    public CacheSupplier(CaptureComponent holder, int kind) {
        super(0);
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object getValue2() {
        List<Long> arrayList;
        switch (this.kind) {
            case 0: {
                arrayList = new ArrayList<>();
                CaptureConfig config = (CaptureConfig) CaptureComponent.currentConfig(this.holder);
                Object naming = config.naming;
                // Any naming other than AutoByTimestamp leaves the list empty.
                if (naming instanceof AutoByTimestamp) {
                    List<OutputFileInfo> fileInfos = ((AutoByTimestamp) naming).outputFileInfos;
                    // Runs size minus one times, e.g. three file infos give two -1 entries; an
                    // empty or single-entry list gives none, since the bound is then -2 or -1.
                    for (int i = 0; i <= fileInfos.size() - 2; i++) {
                        // Each visited entry must be non-null, or a NullPointerException stops the
                        // build.
                        Objects.requireNonNull(fileInfos.get(i));
                        arrayList.add(-1L);
                    }
                }
                return ListSnapshots.copyOf(arrayList);
            }
            case 1:
                return CaptureComponent.provide(this.holder);
            case 2:
                return CaptureComponent.provide(this.holder);
            case 3:
                return this.holder.provider.get();
            case 4:
                MediaHelper mediaHelper = this.holder.primaryMedia;
                // Synchronizing on the helper makes the clear exclusive with other code locking
                // the same helper; the secondary helper is locked separately afterwards.
                synchronized (mediaHelper) {
                    LinkedList linkedList = (LinkedList) mediaHelper.storage;
                    linkedList.clear();
                }
                mediaHelper = this.holder.secondaryMedia;
                synchronized (mediaHelper) {
                    LinkedList linkedList = (LinkedList) mediaHelper.storage;
                    linkedList.clear();
                }
                return UnitValue.INSTANCE;
            default:
                return CaptureComponent.provide(this.holder);
        }
    }
}
