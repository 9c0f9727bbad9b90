package com.belrorix.camerakit.internal;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

/**
 * Field access by offset through sun.misc.Unsafe, for the protocol-buffer runtime's list fields.
 * d is null where Unsafe cannot be had; e and f tell whether buffer and array access by address
 * is offered, which this accessor does not do.
 */
public final class f2_2 {
    public static final MemoryAccessor d = loadAccessor();
    public static final boolean e = false;
    public static final boolean f = false;

    private f2_2() {
    }

    private static MemoryAccessor loadAccessor() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return new MemoryAccessor((Unsafe) field.get(null));
        } catch (Throwable e) {
            return null;
        }
    }

    /** Reads and writes object fields at the offsets Unsafe gives for them. */
    public static final class MemoryAccessor {
        private final Unsafe unsafe;

        MemoryAccessor(Unsafe unsafe) {
            this.unsafe = unsafe;
        }

        public Object J(Object target, long offset) {
            return this.unsafe.getObject(target, offset);
        }

        public void n(Object target, long offset, Object value) {
            this.unsafe.putObject(target, offset, value);
        }
    }
}
