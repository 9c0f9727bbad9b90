package app.lens2;

public abstract class UriSource {
    public UriSource(ConstructorMarker marker) {
    }

    public UriSource() {
    }

    /**
     * Subclasses supply both uris, and nothing here constrains them.
     */
    public abstract AbstractConfig3 getFirstUri();
    public abstract AbstractConfig3 getSecondUri();
}
