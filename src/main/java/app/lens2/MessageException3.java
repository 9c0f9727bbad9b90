/*
 * LabeledValue built from the given text, a null second argument and 1.
 */
package app.lens2;

public final class MessageException3 extends LabeledValue {
	public MessageException3(String extra) {
		super(extra, null, 1);
	}
}
