/*
 * Joins a string, the Class's toString form and a character.
 */
package app.lens2;

public final class TextConcat {
    public static String concatenate(String str, Class cls, char c) {
        return str + cls + c;
    }
}
