package androidx.camera.core;

/**
 * Wire numbers of the SDK's proto enum values, which the code passes as unboxed ints (ordinal + 1);
 * each method serves one enum type, and every one of them numbers its values from 0 in order.
 */
public final class a_2 {
    private a_2() {
    }

    private static int number(int value) {
        return value - 1;
    }

    public static int v(int mediaType) {
        return number(mediaType);
    }

    public static int w(int camera) {
        return number(camera);
    }

    public static int x(int entryPoint) {
        return number(entryPoint);
    }

    public static int y(int connectivity) {
        return number(connectivity);
    }

    public static int z(int variant) {
        return number(variant);
    }

    public static int B(int flavor) {
        return number(flavor);
    }

    public static int C(int kitVariant) {
        return number(kitVariant);
    }

    public static int q(int value) {
        return number(value);
    }

    // The unboxed values of a lens manifest item's type enum and of its request timing enum
    // (RequestInfo.getTypeValue / getRequestTimingValue), the last one being UNRECOGNIZED.
    public static int[] itemTypeValues() {
        return new int[] {1, 2, 3};
    }

    // The unboxed values of the nine-valued enum whose numbers SequenceIndexes keeps as CODES.
    public static int[] sequenceCodeValues() {
        return new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9};
    }

    public static int[] requestTimingValues() {
        return new int[] {1, 2, 3, 4};
    }
}
