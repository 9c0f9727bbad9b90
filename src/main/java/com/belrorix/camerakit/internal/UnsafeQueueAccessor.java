/*
 * Performs node field updates through sun.misc.Unsafe: a static block resolves raw field offsets
 * once, and each override then writes or compare-and-swaps the field at its offset. AtomicNode
 * fields w, v and u back casHead, casTail and casResult, and WaiterNode fields a and b back
 * putThread and putNext.
 */
package com.belrorix.camerakit.internal;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import app.lens2.AtomicNode;
import app.lens2.ChainLink;
import app.lens2.GrpcMethodHolder;
import app.lens2.WaiterNode;

import sun.misc.Unsafe;

public final class UnsafeQueueAccessor extends GrpcMethodHolder {
    public static final long headOffset;
    public static final long tailOffset;
    public static final long resultOffset;
    public static final long threadOffset;
    public static final long nextOffset;
    public static final Unsafe UNSAFE;

    public UnsafeQueueAccessor() {
        super(3);
    }

    static {
        Unsafe unsafe;
        try {
            unsafe = Unsafe.getUnsafe();
        } catch (SecurityException securityException) {
            // Direct access is denied outside the boot class path, so look it up with privileges.
            try {
                unsafe = AccessController.doPrivileged(new UnsafeAccessAction());
            } catch (PrivilegedActionException e) {
                // The privileged lookup's wrapper is unwrapped so the underlying cause is
                // attached.
                throw new RuntimeException("Could not initialize intrinsics", e.getCause());
            }
        }
        // Offsets are looked up by field name, so renaming any of these fields makes class
        // initialization fail; a checked failure such as NoSuchFieldException is wrapped in
        // RuntimeException, and unchecked ones are rethrown as they are.
        try {
            headOffset = unsafe.objectFieldOffset(AtomicNode.class.getDeclaredField("w"));
            tailOffset = unsafe.objectFieldOffset(AtomicNode.class.getDeclaredField("v"));
            resultOffset = unsafe.objectFieldOffset(AtomicNode.class.getDeclaredField("u"));
            threadOffset = unsafe.objectFieldOffset(WaiterNode.class.getDeclaredField("a"));
            nextOffset = unsafe.objectFieldOffset(WaiterNode.class.getDeclaredField("b"));
            UNSAFE = unsafe;
        } catch (Exception e2) {
            com.google.common.base.Throwables.throwIfUnchecked(e2);
            throw new RuntimeException(e2);
        }
    }

    @Override
    public void putThread(WaiterNode waiterNode, Thread thread) {
        // putObject is a plain write with no atomic check or volatile ordering, unlike the
        // compare-and-swap methods below.
        UNSAFE.putObject(waiterNode, threadOffset, thread);
    }

    @Override
    public void putNext(WaiterNode waiterNode, WaiterNode waiterNode2) {
        UNSAFE.putObject(waiterNode, nextOffset, waiterNode2);
    }

    @Override
    public boolean casResult(AtomicNode<?> atomicNode, Object obj, Object obj2) {
        // Returns true and stores obj2 only if the field still holds obj by reference identity;
        // otherwise the field is left as it was and false is returned.
        return UNSAFE.compareAndSwapObject(atomicNode, resultOffset, obj, obj2);
    }

    @Override
    public boolean casTail(AtomicNode<?> atomicNode, ChainLink chainLink, ChainLink chainLink2) {
        return UNSAFE.compareAndSwapObject(atomicNode, tailOffset, chainLink, chainLink2);
    }

    @Override
    public boolean casHead(AtomicNode<?> atomicNode, WaiterNode waiterNode, WaiterNode waiterNode2) {
        return UNSAFE.compareAndSwapObject(atomicNode, headOffset, waiterNode, waiterNode2);
    }
}
