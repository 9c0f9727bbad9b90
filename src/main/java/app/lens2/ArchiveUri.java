package app.lens2;

// Missing from the first commit: ArchiveFileLocator ("LnsArchiveFile") holds an ArchiveUri and
// hashes uri.value. A wrapped archive uri string, equal when the strings are.
public final class ArchiveUri {
    public final String value;

    public ArchiveUri(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ArchiveUri && value.equals(((ArchiveUri) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "ArchiveUri(value=" + value + ')';
    }
}
