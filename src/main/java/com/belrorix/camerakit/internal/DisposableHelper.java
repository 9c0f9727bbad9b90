/*
 * Manages a disposable kept in an AtomicReference slot, where the DISPOSED constant marks a slot
 * released for good. The setters work with compare-and-set, so once DISPOSED is in the slot it
 * stays there, and set, setOnce and replace dispose any disposable offered after that at once. The
 * methods differ in how they treat an earlier occupant: set disposes it, replace leaves it alone,
 * and setOnce and trySet refuse to overwrite it.
 */
package com.belrorix.camerakit.internal;

import app.support.RxUtilsKt;

import app.lens2.Disposable;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Statics for a disposable held in an AtomicReference, DISPOSED marking a released slot.
 */
public enum DisposableHelper implements Disposable {
    DISPOSED;

    public static boolean isDisposed(Disposable d) {
        return d == DISPOSED;
    }

    public static boolean set(AtomicReference<Disposable> field, Disposable d) {
        // This loops because another thread may change the slot between the read and the
        // compare-and-set. Retrying keeps DISPOSED from ever being overwritten.
        for (;;) {
            Disposable current = field.get();
            if (current == DISPOSED) {
                if (d != null) {
                    d.dispose();
                }
                return false;
            }
            if (field.compareAndSet(current, d)) {
                if (current != null) {
                    current.dispose();
                }
                return true;
            }
        }
    }

    public static boolean setOnce(AtomicReference<Disposable> field, Disposable d) {
        if (d == null) {
            throw new NullPointerException("d is null");
        }
        if (!field.compareAndSet(null, d)) {
            d.dispose();
            // A clash with DISPOSED is an ordinary race with cancellation. Any other occupant
            // means the slot was set twice, and that is reported.
            if (field.get() != DISPOSED) {
                RxUtilsKt.reportUndeliverable(new IllegalStateException("Disposable already set!"));
            }
            return false;
        }
        return true;
    }

    public static boolean replace(AtomicReference<Disposable> field, Disposable d) {
        for (;;) {
            Disposable current = field.get();
            if (current == DISPOSED) {
                if (d != null) {
                    d.dispose();
                }
                return false;
            }
            if (field.compareAndSet(current, d)) {
                return true;
            }
        }
    }

    public static boolean trySet(AtomicReference<Disposable> field, Disposable d) {
        // Unlike setOnce, a clash with a live disposable leaves the newcomer undisposed and
        // unreported. Only a slot that is already DISPOSED makes it dispose d.
        if (!field.compareAndSet(null, d)) {
            if (field.get() == DISPOSED) {
                d.dispose();
            }
            return false;
        }
        return true;
    }

    public static boolean dispose(AtomicReference<Disposable> field) {
        // The plain read skips the write when the slot is already disposed. getAndSet then ensures
        // that only one caller disposes the old value and gets true.
        Disposable current = field.get();
        if (current != DISPOSED) {
            current = field.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    current.dispose();
                }
                return true;
            }
        }
        return false;
    }

    public static boolean validate(Disposable current, Disposable next) {
        if (next == null) {
            RxUtilsKt.reportUndeliverable(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.dispose();
            RxUtilsKt.reportUndeliverable(new IllegalStateException("Disposable already set!"));
            return false;
        }
        return true;
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
