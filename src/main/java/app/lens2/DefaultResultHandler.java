// Missing from the first commit; needed by DefaultLensesComponent, whose lens loader maps resource
// requests through a ResourceRequestMapper that hands each loaded response, with its request, to it.
package app.lens2;

/**
 * The lens loader's default handler of a loaded resource: the loader keeps nothing of the response
 * beyond what loading it already stored, so the handler only acknowledges it.
 */
public final class DefaultResultHandler implements BinaryFunction<ResourceRequest2, AbstractPlanBuilder, UnitValue> {
    public static final DefaultResultHandler INSTANCE = new DefaultResultHandler();

    private DefaultResultHandler() {
    }

    @Override
    public UnitValue apply(ResourceRequest2 request, AbstractPlanBuilder response) {
        return UnitValue.INSTANCE;
    }
}
