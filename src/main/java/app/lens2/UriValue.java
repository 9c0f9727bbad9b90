package app.lens2;

// Missing from the first commit: UriKey ("ByUri") holds a UriValue and hashes uri.value. A wrapped
// uri string, equal when the strings are.
public final class UriValue {
    public final String value;

    public UriValue(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UriValue && value.equals(((UriValue) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "Uri(value=" + value + ')';
    }
}
