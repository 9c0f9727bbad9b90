/*
 * Appends the insets' string form and the suffix to the caller's builder, which it changes, and
 * returns the builder's entire content.
 */
package app.lens2;

public final class StringBuilderAppender {
    public static String appendAndBuild(StringBuilder builder, ViewInsets insets, char suffix) {
        builder.append(insets);
        builder.append(suffix);
        return builder.toString();
    }
}
