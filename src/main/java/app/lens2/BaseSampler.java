package app.lens2;

// Missing from the first commit; TimelineSampler needs it: the base of a selection of tracks
// (the indices `tracks`) out of one group of formats; onStart and onProgress do nothing unless a
// subclass overrides them.
public abstract class BaseSampler {
    public final FormatArray group;
    public final int[] tracks;

    public BaseSampler(FormatArray group, int... tracks) {
        this.group = group;
        this.tracks = tracks;
    }

    public void onStart() {
    }

    public void onProgress(float progress) {
    }
}
