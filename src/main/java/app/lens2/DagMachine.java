/*
 * Runs a dependency graph of Vertex tasks. addSteps records, for each vertex, the set of vertices
 * it waits on, in graph.target. Each kickOff call either completes the emitter once every vertex
 * is FINISHED, or moves every WAITING vertex whose set is all FINISHED to PENDING and subscribes
 * its Completable. completeVertex later moves a PENDING vertex to its final state. Every read and
 * write of the map happens while holding the graph's lock.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import com.belrorix.camerakit.internal.TracingUtils;
import com.belrorix.camerakit.internal.VertexStatus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class DagMachine {

    public final FeaturePath executor;
    public final Scheduler defaultScheduler;

    public final Adapter graph;

    public DagMachine(FeaturePath executor, Scheduler defaultScheduler) {
        this.executor = executor;
        this.defaultScheduler = defaultScheduler;
        this.graph = new Adapter(18);
    }

    /**
     * addSteps(A, B, C) gives A the set {B, C} and gives B and C empty sets. B and C are then
     * ready at once, and A becomes ready once both are FINISHED.
     */
    public DagMachine addSteps(Vertex from, Vertex... targets) {
        Adapter graph = this.graph;
        synchronized (graph) {
            // The source becomes a key even with no targets, so kickOff always scans it.
            if ((Set) ((LinkedHashMap) graph.target).get(from) == null) {
                ((LinkedHashMap) graph.target).put(from, new LinkedHashSet());
            }
            for (Vertex next : targets) {
                boolean added;
                // A target is rejected when graph.hasDescendant(from, next) is true. The exception
                // ends the loop, so targets added earlier in the same call stay in the graph.
                if (!this.graph.hasDescendant(from, next)) {
                    Adapter adapter = this.graph;
                    // Each target also becomes a key, so kickOff scans it even if it never appears
                    // as a source.
                    if ((Set) ((LinkedHashMap) adapter.target).get(next) == null) {
                        ((LinkedHashMap) adapter.target).put(next, new LinkedHashSet());
                    }
                    Set set = (Set) ((LinkedHashMap) adapter.target).get(from);
                    if (set == null) {
                        set = new LinkedHashSet();
                        ((LinkedHashMap) adapter.target).put(from, set);
                    }
                    set.add(next);
                    added = true;
                } else {
                    added = false;
                }
                if (!added) {
                    throw new IllegalArgumentException("failed to add step from " + next + "" + from);
                }
            }
        }
        return this;
    }

    public final void logState() {
        Intrinsics.stringPlus("DagMachineImpl#", (String) kotlin.collections.CollectionsKt.firstOrNull(this.executor.path));
    }

    public final void completeVertex(Vertex vertex, VertexStatus state, ValueSupplier4<UnitValue> taskSource) {
        Adapter graph = this.graph;
        synchronized (graph) {
            // The compare-and-set lets only the first completion of a PENDING vertex take effect,
            // and taskSource runs only then, still under the lock. A vertex in any other state is
            // left unchanged.
            if (vertex.status.compareAndSet(VertexStatus.PENDING, state)) {
                taskSource.getValue2();
            } else {
                Objects.toString(vertex.status.get());
                logState();
            }
        }
    }

    public final void kickOff(ObservableEmitter<Vertex> observableEmitter, CompositeDisposable compositeDisposable) {
        VertexStatus finished = VertexStatus.FINISHED;
        boolean allFinished;
        Adapter graph = this.graph;
        synchronized (graph) {
            Set set = ((LinkedHashMap) graph.target).keySet();
            allFinished = true;
            // An empty graph counts as all finished, so kickOff completes the emitter at once.
            if (!(set instanceof Collection) || !set.isEmpty()) {
                Iterator it = set.iterator();
                while (it.hasNext()) {
                    if (((Vertex) it.next()).status.get() != finished) {
                        allFinished = false;
                        break;
                    }
                }
            }
        }
        // The emitter must be a SafeSubscriber, or this cast throws ClassCastException.
        if (allFinished) {
            ((SafeSubscriber) observableEmitter).onComplete();
            return;
        }
        Adapter graph2 = this.graph;
        ArrayList arrayList;
        // Statuses may change between the first lock and this one, so readiness is checked again
        // here rather than reused.
        synchronized (graph2) {
            Map map = (LinkedHashMap) graph2.target;
            arrayList = new ArrayList();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Vertex vertex = null;
                if (((Vertex) entry.getKey()).status.get() == VertexStatus.WAITING) {
                    // a waiting vertex is ready once all of its dependencies have finished
                    boolean dependenciesFinished = true;
                    Iterable dependencies = (Iterable) entry.getValue();
                    if (!(dependencies instanceof Collection) || !((Collection) dependencies).isEmpty()) {
                        Iterator dependencyIterator = dependencies.iterator();
                        while (dependencyIterator.hasNext()) {
                            if (((Vertex) dependencyIterator.next()).status.get() != finished) {
                                dependenciesFinished = false;
                                break;
                            }
                        }
                    }
                    if (dependenciesFinished) {
                        vertex = (Vertex) entry.getKey();
                    }
                }
                if (vertex != null) {
                    arrayList.add(vertex);
                }
            }
            // Marking the chosen vertices PENDING under the same lock that picked them stops a
            // concurrent kickOff from starting them again, because only WAITING vertices are
            // picked.
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                Vertex vertex2 = (Vertex) it2.next();
                vertex2.status.set(VertexStatus.PENDING);
            }
        }
        Intrinsics.stringPlus("kickOff vertices = ", arrayList);
        logState();
        // Subscriptions happen outside the lock, so a vertex that finishes synchronously can
        // re-enter this machine without holding the lock.
        Iterator QueueDisposable = arrayList.iterator();
        while (QueueDisposable.hasNext()) {
            Vertex vertex3 = (Vertex) QueueDisposable.next();
            Completable chain = TracingUtils.traceCompletable(vertex3.source, Intrinsics.stringPlus("DagMachineImpl#", vertex3.name));
            Scheduler scheduler = vertex3.target;
            // A vertex with no scheduler of its own runs on defaultScheduler.
            if (scheduler == null) {
                scheduler = defaultScheduler;
            }
            Completable scheduled = chain.subscribeOn(scheduler);
            KickOffTask kickOffTask = new KickOffTask(this, vertex3, observableEmitter, compositeDisposable);
            TaskConsumer taskConsumer = new TaskConsumer(this, vertex3, observableEmitter);
            // The observer combines TaskConsumer and KickOffTask, both bound to this machine, the
            // vertex and the emitter. Adding it to compositeDisposable lets the caller cancel
            // every running vertex together.
            CallbackObserver2 callbackObserver2 = new CallbackObserver2(taskConsumer, kickOffTask);
            scheduled.subscribe(callbackObserver2);
            compositeDisposable.add(callbackObserver2);
        }
    }
}
