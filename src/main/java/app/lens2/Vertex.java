/*
 * Named step pairing a Completable source with a Scheduler and an atomically updatable status that
 * starts as WAITING.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicReference;

public final class Vertex {

    public final String name;

    public final Completable source;

    public final Scheduler target;

    public final AtomicReference<com.belrorix.camerakit.internal.VertexStatus> status;

    public Vertex(String name, Completable source, Scheduler target) {
        this.name = name;
        this.source = source;
        // a null target runs the step on the machine's default scheduler
        this.target = target;
        // Each vertex gets its own AtomicReference, so a status change on one vertex never affects
        // another.
        this.status = new AtomicReference<>(com.belrorix.camerakit.internal.VertexStatus.WAITING);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Vertex)) return false;

        Vertex vertex = (Vertex) o;

        // Status is left out of equality, so vertices with the same name, source and target are
        // equal whatever their progress.
        if (!Intrinsics.areEqual(name, vertex.name)) return false;
        if (!Intrinsics.areEqual(source, vertex.source)) return false;
        if (!Intrinsics.areEqual(target, vertex.target)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // name and source must be non-null here, while a null target hashes to 0, matching the
        // null-safe target check in equals.
        int result = name.hashCode();
        result = 31 * result + source.hashCode();
        result = 31 * result + (target != null ? target.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Vertex{" + this.name + '}';
    }
}
