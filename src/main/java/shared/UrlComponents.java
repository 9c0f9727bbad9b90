package shared;

/** A URL split into its part before '?' and its query (null for none). */
public final class UrlComponents {
    public final String base;
    public final String query;

    public UrlComponents(String base, String query) {
        this.base = base;
        this.query = query;
    }

    public String getBase() {
        return base;
    }

    public String getQuery() {
        return query;
    }
}
