package app.lens2;

public final class AtomicNodeUpdater extends GrpcMethodHolder {
    public AtomicNodeUpdater() {
        super(3);
    }

    @Override // app.lens2.GrpcMethodHolder
    public void setThread(WaiterNode node, Thread newValue) {
        node.thread = newValue;
    }

    @Override // app.lens2.GrpcMethodHolder
    public void setNext(WaiterNode node, WaiterNode newValue) {
        node.next = newValue;
    }

    @Override // app.lens2.GrpcMethodHolder
    public boolean casWaiters(AtomicNode<?> atomicNode, Object obj, Object obj2) {
        boolean z;
        synchronized (atomicNode) {
            if (atomicNode.waiters == obj) {
                atomicNode.waiters = obj2;
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override // app.lens2.GrpcMethodHolder
    public boolean casListeners(AtomicNode<?> atomicNode, ChainLink chainLink, ChainLink chainLink2) {
        boolean z;
        synchronized (atomicNode) {
            if (atomicNode.listeners == chainLink) {
                atomicNode.listeners = chainLink2;
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override // app.lens2.GrpcMethodHolder
    public boolean casTail(AtomicNode<?> node, WaiterNode expect, WaiterNode waiterNode) {
        boolean z;
        synchronized (node) {
            if (node.tail == expect) {
                node.tail = waiterNode;
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }
}
