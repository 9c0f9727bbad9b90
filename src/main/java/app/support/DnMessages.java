/*
 * Text for the data classes' toString is built in two steps. Every start method goes through
 * newBuilder and returns a fresh StringBuilder holding the head. The caller appends fields to it,
 * and a finishing method adds the last value and the closing text and returns the whole string.
 */
package app.support;

/**
 * Builders of the data classes' toString text: each factory starts a StringBuilder with the
 * given head, and appendAndBuild adds the last value and the closing character.
 */
public final class DnMessages {

	private DnMessages() {
	}

	public static StringBuilder newBuilder(String head) {
		return new StringBuilder(head);
	}

	public static StringBuilder builder(String head) {
		return newBuilder(head);
	}

	public static StringBuilder startBuilder(String head) {
		return newBuilder(head);
	}

	/**
	 * The second part is appended directly after head with no separator, so ("Size(", "w=") starts
	 * "Size(w=".
	 */
	public static StringBuilder startBuilder(String head, String next) {
		return newBuilder(head).append(next);
	}

	public static StringBuilder start(String head) {
		return newBuilder(head);
	}

	public static StringBuilder begin(String head) {
		return newBuilder(head);
	}

	public static StringBuilder newStringBuilder(String head) {
		return newBuilder(head);
	}

	public static StringBuilder builderOf(String head) {
		return newBuilder(head);
	}

	public static StringBuilder messageBuilder(String head) {
		return newBuilder(head);
	}

	public static StringBuilder of(String head) {
		return newBuilder(head);
	}

	/**
	 * Builds head, value and tail in one call; a null value is appended as the text "null" by
	 * StringBuilder.append(Object).
	 */
	public static StringBuilder of(String head, Object value, String tail) {
		return newBuilder(head).append(value).append(tail);
	}

	public static StringBuilder stringBuilder(String head) {
		return newBuilder(head);
	}

	public static StringBuilder startMessage(String head) {
		return newBuilder(head);
	}

	public static StringBuilder prefix(String head) {
		return newBuilder(head);
	}

	public static StringBuilder beginWith(String head) {
		return newBuilder(head);
	}

	public static StringBuilder create(String head) {
		return newBuilder(head);
	}

	public static StringBuilder startWith(String head) {
		return newBuilder(head);
	}

	public static StringBuilder a(String head) {
		return newBuilder(head);
	}

	/**
	 * The builder is changed in place and not reset, so the finished text stays in it. For
	 * example, a builder holding "Point(x=1, y=" with last 2 and end ')' returns "Point(x=1,
	 * y=2)".
	 */
	public static String appendAndBuild(StringBuilder builder, Object last, char end) {
		builder.append(last);
		builder.append(end);
		return builder.toString();
	}

	/**
	 * Gives the same result as appendAndBuild, which it calls with the same arguments.
	 */
	public static String appendAndClose(StringBuilder builder, Object last, char end) {
		return appendAndBuild(builder, last, end);
	}

	public static String finish(StringBuilder builder, Object last, char end) {
		return appendAndBuild(builder, last, end);
	}

	public static String appendClosing(StringBuilder builder, Object last, char end) {
		return appendAndBuild(builder, last, end);
	}

	/**
	 * Unlike appendAndBuild, the closing part is a String, so several characters such as ")]" can
	 * end the text.
	 */
	public static String appendWithSuffix(StringBuilder builder, Object last, String end) {
		builder.append(last);
		builder.append(end);
		return builder.toString();
	}
}
