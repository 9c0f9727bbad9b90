package com.belrorix.camerakit.internal;

/**
 * Precondition checks of the media readers.
 */
public final class v_2 {
    private v_2() {
    }

    /** Checks an argument: throws {@link IllegalArgumentException} when it is false. */
    public static void v(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** Checks a state: throws {@link IllegalStateException} when it is false. */
    public static void H(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** Checks a state: throws {@link IllegalStateException} with the message when it is false. */
    public static void I(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    /** Checks an argument: throws {@link IllegalArgumentException} with the message when it is false. */
    public static void w(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /** Checks that index lies in [start, end) and returns it; else throws {@link IndexOutOfBoundsException}. */
    public static int c(int index, int start, int end) {
        if (index >= start && index < end) {
            return index;
        }
        throw new IndexOutOfBoundsException();
    }

    /** Whether the uri's scheme (the text before its first ':') is exactly the given one. */
    public static boolean x(String uri, String scheme) {
        int colon = uri.indexOf(':');
        return colon == scheme.length() && uri.startsWith(scheme);
    }

    /** The smallest power of two not below value: the capacity of the reactive ring queues. */
    public static int a(int value) {
        return 1 << (32 - Integer.numberOfLeadingZeros(value - 1));
    }
}
