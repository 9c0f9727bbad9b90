/*
 * Appends the id, the info, the flag as true or false, and then the separator to the builder, and
 * returns the builder's whole contents, including any earlier text.
 */
package app.lens2;

public final class StringAppender {

    public static String appendFields(StringBuilder builder,UnitValue id, String info, boolean enabled, char separator) {
       builder.append(id);
        builder.append(info);
        builder.append(enabled);
        builder.append(separator);
        return  builder.toString();
    }
}
