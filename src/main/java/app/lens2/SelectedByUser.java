package app.lens2;

import java.util.List;

// The selection of a lens by the user: the selected lens and the lens ids requested with it.
public final class SelectedByUser extends Selection {
    public final LensId selectedId;
    public final List<LensId> lensIds;

    public SelectedByUser(LensId selectedId, List<LensId> lensIds) {
        this.selectedId = selectedId;
        this.lensIds = lensIds;
    }
}
