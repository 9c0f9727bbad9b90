// Missing from the first commit; needed by DefaultLensesComponent (getLandmarkersDataSources), whose one
// lens-core data source makes the landmarkers URI data handler of a lens core from the session's channel,
// the schedulers of the feature tagged "landmarkersUriDataHandlerFactory" and the no-network transformer
// provider: the tree's DisposableCallback of kind 13, whose constructor takes those three (RpcChannel,
// SchedulerProvider2, TransformerFactory) and whose invoke (its default case) builds a LandmarkersDataHandler
// for the lens core it is given. DisposableCallback is final, so this holds one and hands invoke to it.
// Kind 13's constructor and case are still in DisposableCallbackCases (LandmarkersDataHandler is out), so
// this file stays on build/excluded.txt with them.
package app.lens2;

/** Makes the landmarkers URI data handler of each lens core it is given. */
public final class LandmarkersUriDataHandlerFactory implements ExtensionCallback<LensCore, ActionHandler3> {
    public final DisposableCallback factory;

    public LandmarkersUriDataHandlerFactory(RpcChannel channel, SchedulerProvider2 schedulers,
            TransformerFactory<IndexedItem> noNetworkTransformerProvider) {
        factory = new DisposableCallback(channel, schedulers, noNetworkTransformerProvider);
    }

    @Override
    public ActionHandler3 invoke(LensCore lensCore) {
        return (ActionHandler3) factory.invoke(lensCore);
    }
}
