package common;

// Missing from the first commit: app.lens2.Lookup.DEFAULT is new common.IndexedLambda(18), the
// default Lookup HttpClientConfig hands its authenticator and proxy authenticator. Lookup declares
// no method, so the kind is only kept.
public final class IndexedLambda implements app.lens2.Lookup {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }
}
