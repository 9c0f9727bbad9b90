/*
 * Action that, when run, marks its vertex FINISHED on the owning DagMachine and passes along, as
 * the follow-up, a LensSetupTask built from the same emitter, vertex, machine and disposables.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import com.belrorix.camerakit.internal.VertexStatus;

public final class KickOffTask implements Action {
    public final DagMachine owner;
    public final Vertex vertex;
    public final ObservableEmitter kickOff;
    public final CompositeDisposable compositeDisposable;

    public KickOffTask(DagMachine owner, Vertex vertex, ObservableEmitter kickOff, CompositeDisposable compositeDisposable) {
        this.owner = owner;
        this.vertex = vertex;
        this.kickOff = kickOff;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public final void run() {
        // The fields are copied into locals and null-checked only when run executes, so a null
        // argument is accepted at construction and fails only once the task runs.
        DagMachine owner = this.owner;
        Vertex vertex = this.vertex;
        ObservableEmitter kickOff = this.kickOff;
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        Intrinsics.checkNotNull(owner, "");
        Intrinsics.checkNotNull(vertex, "$vertex");
        Intrinsics.checkNotNull(kickOff, "$this_kickOff");
        Intrinsics.checkNotNull(compositeDisposable, "$compositeDisposable");
        // LensSetupTask takes the emitter first, then the vertex, the machine and the disposables,
        // an order that differs from this class's constructor.
        owner.completeVertex(vertex, VertexStatus.FINISHED, new LensSetupTask(kickOff, vertex, owner, compositeDisposable));
    }
}
