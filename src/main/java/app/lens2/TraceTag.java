package app.lens2;

/** Names who holds a resource, as a path under a root tag. */
public final class TraceTag {
    public final String name;

    public TraceTag(String name) {
        this.name = name;
    }

    public final TraceTag child(String name) {
        return new TraceTag(this.name + "/" + name);
    }

    @Override
    public String toString() {
        return this.name;
    }
}
