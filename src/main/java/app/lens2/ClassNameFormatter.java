/*
 * Appends the simple class name, str, the name again and str2, then returns the builder's whole
 * content.
 */
package app.lens2;

public final class ClassNameFormatter {
    public static String appendSimpleNames(Class<?> cls, StringBuilder sb, String str, String str2) {
        sb.append(cls.getSimpleName());
        sb.append(str);
        sb.append(cls.getSimpleName());
        sb.append(str2);
        return sb.toString();
    }
}
