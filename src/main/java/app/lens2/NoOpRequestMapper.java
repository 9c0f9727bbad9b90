// Missing from the first commit; needed by DefaultLensesComponent, whose lens loader builder starts
// with NoOpRequestMapper.INSTANCE: the tree's RequestsMapper, which subscribes to no request (EmptyDisposable).
package app.lens2;

public final class NoOpRequestMapper {

    public static final RequestsMapper INSTANCE = RequestsMapper.INSTANCE;

    private NoOpRequestMapper() {
    }
}
