/*
 * Appends an id's string form and a separator to the caller's builder, mutating it, and returns
 * the builder's whole content.
 */
package app.lens2;

public final class StringBuilderUtil {
	public static String appendWithSeparator(StringBuilder stringBuilder, LensId id, char separator) {
		stringBuilder.append(id);
		stringBuilder.append(separator);
		return stringBuilder.toString();
	}
}
