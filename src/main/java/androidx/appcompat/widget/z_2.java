package androidx.appcompat.widget;

/**
 * Joins a message and a number.
 */
public final class z_2 {
    private z_2() {
    }

    public static String a(String prefix, int value) {
        return prefix + value;
    }
}
