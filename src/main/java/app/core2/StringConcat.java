/*
 * Joins a prefix, a value and a suffix into one string.
 */
package app.core2;

final class StringConcat {
    private StringConcat() {
    }

    static String of(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}
