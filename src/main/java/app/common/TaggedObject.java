package app.common;

/** Base of the tagged singletons; the int is the tag. */
public abstract class TaggedObject {
    public final int tag;

    public TaggedObject(int tag) {
        this.tag = tag;
    }
}
