// Missing from the first commit; FragmentData (BlockEncoder) needs it: the default sample values
// of a fragment's track.
package app.lens2;

public final class SampleDefaults {
    /** Index of the sample description the fragment's samples use. */
    public final int descriptionIndex;

    public SampleDefaults(int descriptionIndex) {
        this.descriptionIndex = descriptionIndex;
    }
}
