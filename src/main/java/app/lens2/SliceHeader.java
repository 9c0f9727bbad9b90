// Missing from the first commit; VideoStreamReader needs it: the H.264 slice header its sample
// reader keeps for the previous and the current slice.
package app.lens2;

public final class SliceHeader {
    /** Whether the header was read through to its end. */
    public boolean isComplete;
    /** Whether the slice type was read. */
    public boolean hasSliceType;

    /** The argument is unused; VideoStreamReader passes null. */
    public SliceHeader(Object unused) {
    }
}
