package app.lens2;

// Missing from the first commit: LensFunction's kind 5 maps an IdleState4 entry to a new IdleHandle (a ContentPreviewsState gives a VisibleState).
public final class IdleHandle extends BaseHandle {
    public IdleHandle() {
    }
}
