package app.lens2;

// Missing from the first commit (found nowhere): the lens core's lens operation that LensCoreProvider's kinds make from the core, its StatusHolder and a kind.
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import com.looksery.sdk.LSCoreManagerWrapper;

import java.util.concurrent.TimeUnit;

import app.support.DnMessages;
import format.ThreadIdFormatter;

/**
 * Kind 0 (LensCoreProvider kind 1, the delegate of FilterApplicator's mode 0) applies one lens: execute
 * takes the request with its resolved resource (FilterApplicator hands on a Pair of FilterRequest and
 * ResourceResponse) and, on the core's thread, gives both to LensCoreProvider.applyFilter with the core's
 * engine and the resource's local file as the engine reads it (LocalFileUris.toAssetUri); a disposed core
 * applies nothing and answers false. singleResult posts execute to the core's thread, as the core's other
 * operations do (MediaMetadataReader mode 1). Its kinds 1-3 (LensCoreProvider kinds 3, 7 and 9, still in
 * LensCoreProviderCases.java) are not known yet.
 */
public final class LensController implements ObservableBridge, ValueResolver {
    public final LensCore session;
    public final StatusHolder holder;
    public final int kind;

    public LensController(LensCore session, StatusHolder holder, int kind) {
        this.session = session;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object execute(Object input) {
        switch (this.kind) {
            case 0: {
                LensCore session = this.session;
                if (session.disposed) {
                    return Boolean.FALSE;
                }
                CoreState coreState = session.coreState;
                CoreHandle holder = coreState.handle.getValue();
                if (holder.threadId != Thread.currentThread().getId()) {
                    StringBuilder builder = DnMessages.startBuilder("Called on a thread with id [");
                    ThreadLogUtil.appendThreadIdAndMessage(builder, "] while expecting id [");
                    throw new IllegalStateException(ThreadIdFormatter.format(builder, holder.threadId, ']'));
                }
                LSCoreManagerWrapper core = holder.manager;
                CoreState.attach(coreState, core);
                Pair pair = (Pair) input;
                FilterRequest request = (FilterRequest) pair.getFirst();
                ResourceResponse response = (ResourceResponse) pair.getSecond();
                return LensCoreProvider.applyFilter(request, this.holder, core, response, LocalFileUris.toAssetUri((FileUri) response.uri));
            }
            default:
                throw new IllegalStateException("LensController kind " + this.kind);
        }
    }

    @Override
    public Object resolve(Object input) {
        return execute(input);
    }

    @Override
    public Observable singleResult(Object input) {
        if (this.session.disposed) {
            return new ObservableSourceWrapper<>(Boolean.FALSE);
        }
        return new ObservableSourceWrapper<>(new MediaMetadataReader(this.session, (ValueResolver) this, input));
    }

    @Override
    public Object blockingCall(Object input) {
        return ObservableBridge.getBlocking(this, input);
    }

    @Override
    public Observable stream(Object input) {
        return ObservableBridge.singleToObservable(this, input);
    }

    // No caller shows what it times: it keeps no listeners and gives no samples.
    @Override
    public Observable ticker(long period, TimeUnit timeUnit) {
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        return EmptyObservable3.EMPTY;
    }
}
