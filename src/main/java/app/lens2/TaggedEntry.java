package app.lens2;

// Missing from the first commit; LensTagKey needs it (FirstLens names it LensSelection, ResultMapper6
// ActivatedTag): the base of the lens results that activate the carousel, with the tag they carry.
public abstract class TaggedEntry extends BaseResult {
    public final String tag;

    public TaggedEntry(String tag) {
        super(null);
        this.tag = tag;
    }
}
