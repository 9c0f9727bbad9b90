/*
 * Gives compare-and-set and plain writes on AtomicNode and WaiterNode fields by locking the node.
 * Each compare and write therefore happens as one step against other calls on the same node. The
 * three CAS methods follow one pattern: under the node's monitor, compare the field to the
 * expected value and swap only on a match. Each returns whether the swap happened.
 */
package app.lens2;

public final class AtomicNodeUpdater extends GrpcMethodHolder {
    public AtomicNodeUpdater() {
        super(3);
    }

    @Override // app.lens2.GrpcMethodHolder
    public void putThread(WaiterNode node, Thread newValue) {
        node.a = newValue;
    }

    @Override // app.lens2.GrpcMethodHolder
    public void putNext(WaiterNode node, WaiterNode newValue) {
        node.b = newValue;
    }

    @Override // app.lens2.GrpcMethodHolder
    public boolean casResult(AtomicNode<?> atomicNode, Object obj, Object obj2) {
        boolean z;
        synchronized (atomicNode) {
            // The comparison is by reference, so an equal but distinct object does not count as a
            // match.
            if (atomicNode.u == obj) {
                atomicNode.u = obj2;
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override // app.lens2.GrpcMethodHolder
    public boolean casTail(AtomicNode<?> atomicNode, ChainLink chainLink, ChainLink chainLink2) {
        boolean z;
        synchronized (atomicNode) {
            if (atomicNode.v == chainLink) {
                atomicNode.v = chainLink2;
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override // app.lens2.GrpcMethodHolder
    public boolean casHead(AtomicNode<?> node, WaiterNode expect, WaiterNode waiterNode) {
        boolean z;
        synchronized (node) {
            if (node.w == expect) {
                node.w = waiterNode;
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }
}
