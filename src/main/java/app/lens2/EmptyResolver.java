// Missing from the first commit; needed by DefaultLensesComponent, which sets a resource plugin's
// resolver to EmptyResolver.INSTANCE first: the tree's NullPayloadFactory, the resolver that
// resolves nothing.
package app.lens2;

public final class EmptyResolver {

    public static final NullPayloadFactory INSTANCE = NullPayloadFactory.INSTANCE;

    private EmptyResolver() {
    }
}
