/*
 * Maps each incoming action object to the CompletionTask to run for it, using tasks supplied at
 * construction. Singleton actions are matched by equality and tagged actions by their tag. A
 * refresh action instead clears the listing's repository and returns a new stream that reports
 * progress. Fields are typed Object and cast back on each use, so they must hold the
 * CompletionTask and ListingProvider values that the seven-argument constructor stores.
 */
package app.lens2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Objects;

import app.lens2.k42;

public final class ActionRouter implements IoFunction {
    public Object identityResult;
    public Object scanResult;
    public Object createResult;
    public Object shoppingResult;
    public Object explorerResult;
    public Object listing;
    public Object progressTarget;

    public ActionRouter(CompletionTask identity, CompletionTask scan,
                        CompletionTask create, CompletionTask shopping, CompletionTask explorer,
                        ListingProvider listPresenter, CompletionTask progress) {
        this.identityResult = identity;
        this.scanResult = scan;
        this.createResult = create;
        this.shoppingResult = shopping;
        this.explorerResult = explorer;
        this.listing = listPresenter;
        this.progressTarget = progress;
    }

    /**
     * Leaves every field except identityResult null; when i is 2, all fields stay null.
     */
    public ActionRouter(final int i) {
        if (i != 2) {
            identityResult = new ArrayList<>();
        }
    }

    @Override
    public Object apply2(Object action) {
        BaseHolder3 baseHolder3 = (BaseHolder3) action;
        Intrinsics.checkNotNullParameter(baseHolder3, "action");

        CompletionTask result;
        // Branches are checked in order. An action that matches none of them and is not
        // RefreshAction throws NoWhenBranchMatchedException.
        if (Intrinsics.areEqual(baseHolder3, Identity.INSTANCE)) {
            result = (CompletionTask) this.identityResult;
        } else if (baseHolder3 instanceof TaggedAction) {
            TaggedAction infoEvent = (TaggedAction) baseHolder3;
            // A tagged action whose tag equals "ExplorerClosed" yields the no-op writer. Any other
            // tag, including null, yields the scan task.
            result = Intrinsics.areEqual(infoEvent.tag, "ExplorerClosed")
                ? NoOpWriter.INSTANCE
                : (CompletionTask) this.scanResult;
            Intrinsics.checkNotNullExpressionValue(result, "if (action.tag == EXPLORER_CLOSED_TAG) {\n                                        Completable.complete()\n                                    } else {\n                                        startScan\n                                    }");
        } else if (Intrinsics.areEqual(baseHolder3, CreateOperatorMarker.INSTANCE)) {
            result = (CompletionTask) this.createResult;
        } else if (Intrinsics.areEqual(baseHolder3, ShoppingMode.INSTANCE)) {
            result = (CompletionTask) this.shoppingResult;
        } else if (Intrinsics.areEqual(baseHolder3, ExplorerDestination.INSTANCE)) {
            result = (CompletionTask) this.explorerResult;
        } else {
            if (!Intrinsics.areEqual(baseHolder3, RefreshAction.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            // The refresh branch returns directly rather than through result. It empties the
            // repository first, then returns a stream that feeds a ProgressObserver built from the
            // listing and the progress target.
            ListingRepository repository = (ListingRepository) ((ListingProvider) this.listing).repository;
            Objects.requireNonNull(repository);
            CodecUtils.empty(repository);
            return EmptyObservable3.EMPTY.M(1L).z0(new ProgressObserver<>(
                (ListingProvider) this.listing, (CompletionTask) this.progressTarget));
        }
        return result;
    }
}
